/*
 * Converts bookmarks among three forms, network DTOs, stored entities and domain models, including
 * each bookmark's embedded topic and its answer options. Every public entry point allocates a
 * fresh target and copies id, topicId and listNumber directly and the other reference fields only
 * when non-null. It then hands the nested topic to an embed-topic helper and the option list to a
 * list helper that maps each option in order. Question counts are text in DTOs and entities but
 * numbers in the domain, so mappers into the domain parse them and mappers out of it format them.
 * The class keeps no state between calls.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.network.dto.papers.OptionDto;
import com.gartemex.app.network.dto.topic.EmbedTopicDto;
import com.gartemex.app.persistence.database.bookmark.BookmarkEntity;
import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.topic.EmbeddedTopicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance can serve any number of calls; every result is a newly allocated
 * object or list.
 */
public class BookmarkMapperImpl implements BookmarkMapper {

    /**
     * Parses the DTO's textual question counts with Integer.parseInt, so "25" becomes 25, while
     * text such as "" or "25 q" throws NumberFormatException and aborts the whole bookmark
     * mapping. A null DTO yields an empty EmbedTopic, and null counts leave the domain defaults.
     */
    protected EmbedTopic embedTopicDtoToEmbedTopic(EmbedTopicDto embedTopicDto) {
        EmbedTopic embedTopic = new EmbedTopic();

        if (embedTopicDto != null) {
            embedTopic.setId(embedTopicDto.getId());
            embedTopic.setPastPaperId(embedTopicDto.getPastPaperId());
            if (embedTopicDto.getName() != null) {
                embedTopic.setName(embedTopicDto.getName());
            }
            if (embedTopicDto.getTotalQuestions() != null) {
                embedTopic.setTotalQuestions(Integer.parseInt(embedTopicDto.getTotalQuestions()));
            }
            if (embedTopicDto.getGrandTotalQuestions() != null) {
                embedTopic.setGrandTotalQuestions(Integer.parseInt(embedTopicDto.getGrandTotalQuestions()));
            }
        }

        return embedTopic;
    }

    /**
     * Copies the counts as text unchanged, since the DTO and the entity both hold them as strings.
     * Nothing is parsed here, so a malformed count is stored as is and only fails later, when
     * embedTopicEntityToEmbedTopic reads it back.
     */
    protected EmbeddedTopicEntity embedTopicDtoToEmbedTopicEntity(EmbedTopicDto embedTopicDto) {
        EmbeddedTopicEntity embeddedTopicEntity = new EmbeddedTopicEntity();

        if (embedTopicDto != null) {
            embeddedTopicEntity.setId(embedTopicDto.getId());
            embeddedTopicEntity.setPastPaperId(embedTopicDto.getPastPaperId());
            if (embedTopicDto.getName() != null) {
                embeddedTopicEntity.setName(embedTopicDto.getName());
            }
            if (embedTopicDto.getTotalQuestions() != null) {
                embeddedTopicEntity.setTotalQuestions(embedTopicDto.getTotalQuestions());
            }
            if (embedTopicDto.getGrandTotalQuestions() != null) {
                embeddedTopicEntity.setGrandTotalQuestions(embedTopicDto.getGrandTotalQuestions());
            }
        }

        return embeddedTopicEntity;
    }

    /**
     * Reads a stored embedded topic back into the domain by parsing its textual counts, so "7"
     * becomes 7. A malformed stored count throws NumberFormatException while bookmarks are being
     * read from storage.
     */
    protected EmbedTopic embedTopicEntityToEmbedTopic(EmbeddedTopicEntity embeddedTopicEntity) {
        EmbedTopic embedTopic = new EmbedTopic();

        if (embeddedTopicEntity != null) {
            embedTopic.setId(embeddedTopicEntity.getId());
            embedTopic.setPastPaperId(embeddedTopicEntity.getPastPaperId());
            if (embeddedTopicEntity.getName() != null) {
                embedTopic.setName(embeddedTopicEntity.getName());
            }
            if (embeddedTopicEntity.getTotalQuestions() != null) {
                embedTopic.setTotalQuestions(Integer.parseInt(embeddedTopicEntity.getTotalQuestions()));
            }
            if (embeddedTopicEntity.getGrandTotalQuestions() != null) {
                embedTopic.setGrandTotalQuestions(Integer.parseInt(embeddedTopicEntity.getGrandTotalQuestions()));
            }
        }

        return embedTopic;
    }

    /**
     * Formats the numeric counts as text with String.valueOf, so 7 becomes "7", which
     * embedTopicDtoToEmbedTopic can parse again. Unlike name, both counts are written
     * unconditionally.
     */
    protected EmbedTopicDto embedTopicToEmbedTopicDto(EmbedTopic embedTopic) {
        EmbedTopicDto embedTopicDto = new EmbedTopicDto();

        if (embedTopic != null) {
            embedTopicDto.setId(embedTopic.getId());
            embedTopicDto.setPastPaperId(embedTopic.getPastPaperId());
            if (embedTopic.getName() != null) {
                embedTopicDto.setName(embedTopic.getName());
            }
            embedTopicDto.setTotalQuestions(String.valueOf(embedTopic.getTotalQuestions()));
            embedTopicDto.setGrandTotalQuestions(String.valueOf(embedTopic.getGrandTotalQuestions()));
        }

        return embedTopicDto;
    }

    /**
     * Applies the same String.valueOf formatting for the stored form, which
     * embedTopicEntityToEmbedTopic parses back into numbers on reading.
     */
    protected EmbeddedTopicEntity embedTopicToEmbedTopicEntity(EmbedTopic embedTopic) {
        EmbeddedTopicEntity embeddedTopicEntity = new EmbeddedTopicEntity();

        if (embedTopic != null) {
            embeddedTopicEntity.setId(embedTopic.getId());
            embeddedTopicEntity.setPastPaperId(embedTopic.getPastPaperId());
            if (embedTopic.getName() != null) {
                embeddedTopicEntity.setName(embedTopic.getName());
            }
            embeddedTopicEntity.setTotalQuestions(String.valueOf(embedTopic.getTotalQuestions()));
            embeddedTopicEntity.setGrandTotalQuestions(String.valueOf(embedTopic.getGrandTotalQuestions()));
        }

        return embeddedTopicEntity;
    }

    /**
     * A null input gives a new empty list, never null. Otherwise the output keeps the input's size
     * and order, and a null element becomes an empty BookmarkDto because mapDomainToDto accepts
     * null.
     */
    @Override
    public List<BookmarkDto> mapDomainListToDtoList(List<? extends Bookmark> domains) {
        if (domains == null) {
            return new ArrayList<>();
        }

        List<BookmarkDto> list = new ArrayList<>(domains.size());
        for (Bookmark bookmark : domains) {
            list.add(mapDomainToDto(bookmark));
        }

        return list;
    }

    /**
     * Follows the same null and ordering rules as the DTO list variant. The entities it builds
     * carry no subjectId, because mapDomainToEntity never sets one.
     */
    @Override
    public List<BookmarkEntity> mapDomainListToEntityList(List<? extends Bookmark> domains) {
        if (domains == null) {
            return new ArrayList<>();
        }

        List<BookmarkEntity> list = new ArrayList<>(domains.size());
        for (Bookmark bookmark : domains) {
            list.add(mapDomainToEntity(bookmark));
        }

        return list;
    }

    /**
     * Builds the outgoing DTO: id, topicId and listNumber are copied as they are, and every other
     * field only when non-null, so the DTO otherwise keeps its own default. A null domain yields
     * an empty BookmarkDto.
     */
    public BookmarkDto mapDomainToDto(Bookmark domain) {
        BookmarkDto bookmarkDto = new BookmarkDto();

        if (domain != null) {
            bookmarkDto.setId(domain.getId());
            bookmarkDto.setTopicId(domain.getTopicId());
            bookmarkDto.setListNumber(domain.getListNumber());
            if (domain.getType() != null) {
                bookmarkDto.setType(domain.getType());
            }
            if (domain.getDifficultyLevel() != null) {
                bookmarkDto.setDifficultyLevel(domain.getDifficultyLevel());
            }
            if (domain.getText() != null) {
                bookmarkDto.setText(domain.getText());
            }
            if (domain.getImage() != null) {
                bookmarkDto.setImage(domain.getImage());
            }
            if (domain.getSummary() != null) {
                bookmarkDto.setSummary(domain.getSummary());
            }
            // The nested topic passes through embedTopicToEmbedTopicDto, which turns its numeric
            // counts into text.
            if (domain.getTopic() != null) {
                bookmarkDto.setTopic(embedTopicToEmbedTopicDto(domain.getTopic()));
            }
            // The option helper returns an empty list for null options, so the DTO always receives
            // a list whenever domain is non-null.
            List<OptionDto> list = optionListToOptionDtoList(domain.getOptions());
            if (list != null) {
                bookmarkDto.setOptions(list);
            }
        }

        return bookmarkDto;
    }

    /**
     * Has the same shape as mapDomainToDto but targets the stored form, with the topic converted
     * by embedTopicToEmbedTopicEntity and the options turned into OptionModel rows. It does not
     * set subjectId.
     */
    public BookmarkEntity mapDomainToEntity(Bookmark domain) {
        BookmarkEntity bookmarkEntity = new BookmarkEntity();

        if (domain != null) {
            bookmarkEntity.setId(domain.getId());
            bookmarkEntity.setTopicId(domain.getTopicId());
            bookmarkEntity.setListNumber(domain.getListNumber());
            if (domain.getType() != null) {
                bookmarkEntity.setType(domain.getType());
            }
            if (domain.getDifficultyLevel() != null) {
                bookmarkEntity.setDifficultyLevel(domain.getDifficultyLevel());
            }
            if (domain.getText() != null) {
                bookmarkEntity.setText(domain.getText());
            }
            if (domain.getImage() != null) {
                bookmarkEntity.setImage(domain.getImage());
            }
            if (domain.getSummary() != null) {
                bookmarkEntity.setSummary(domain.getSummary());
            }
            if (domain.getTopic() != null) {
                bookmarkEntity.setTopic(embedTopicToEmbedTopicEntity(domain.getTopic()));
            }
            List<OptionModel> list = optionListToOptionModelList(domain.getOptions());
            if (list != null) {
                bookmarkEntity.setOptions(list);
            }
        }

        return bookmarkEntity;
    }

    /**
     * Converts a response page to domain bookmarks one by one, in order. A null list gives an
     * empty list, and because every element passes through mapDtoToDomain, a malformed topic count
     * in any element throws for the whole list.
     */
    @Override
    public List<Bookmark> mapDtoListToDomainList(List<? extends BookmarkDto> responseList) {
        if (responseList == null) {
            return new ArrayList<>();
        }

        List<Bookmark> list = new ArrayList<>(responseList.size());
        for (BookmarkDto bookmarkDto : responseList) {
            list.add(mapDtoToDomain(bookmarkDto));
        }

        return list;
    }

    /**
     * Uses the one-argument mapDtoToEntity, so the entities it builds carry no subjectId; only
     * mapDtoToEntity(BookmarkDto, long) sets it.
     */
    @Override
    public List<BookmarkEntity> mapDtoListToEntityList(List<? extends BookmarkDto> responseList) {
        if (responseList == null) {
            return new ArrayList<>();
        }

        List<BookmarkEntity> list = new ArrayList<>(responseList.size());
        for (BookmarkDto bookmarkDto : responseList) {
            list.add(mapDtoToEntity(bookmarkDto));
        }

        return list;
    }

    /**
     * Copies the five pagination counters one to one. A null MetaDto gives a Meta with default
     * counters rather than null.
     */
    @Override
    public Meta mapDtoToDomain(MetaDto metaDto) {
        Meta meta = new Meta();

        if (metaDto != null) {
            meta.setTotalItems(metaDto.getTotalItems());
            meta.setItemCount(metaDto.getItemCount());
            meta.setItemsPerPage(metaDto.getItemsPerPage());
            meta.setTotalPages(metaDto.getTotalPages());
            meta.setCurrentPage(metaDto.getCurrentPage());
        }

        return meta;
    }

    /**
     * Builds the domain bookmark from the network form. The topic's textual counts are parsed by
     * embedTopicDtoToEmbedTopic, so a count like "abc" in a response throws instead of producing a
     * bookmark.
     */
    public Bookmark mapDtoToDomain(BookmarkDto bookmarkDto) {
        Bookmark bookmark = new Bookmark();

        if (bookmarkDto != null) {
            bookmark.setId(bookmarkDto.getId());
            bookmark.setTopicId(bookmarkDto.getTopicId());
            bookmark.setListNumber(bookmarkDto.getListNumber());
            if (bookmarkDto.getType() != null) {
                bookmark.setType(bookmarkDto.getType());
            }
            if (bookmarkDto.getDifficultyLevel() != null) {
                bookmark.setDifficultyLevel(bookmarkDto.getDifficultyLevel());
            }
            if (bookmarkDto.getText() != null) {
                bookmark.setText(bookmarkDto.getText());
            }
            if (bookmarkDto.getImage() != null) {
                bookmark.setImage(bookmarkDto.getImage());
            }
            if (bookmarkDto.getSummary() != null) {
                bookmark.setSummary(bookmarkDto.getSummary());
            }
            if (bookmarkDto.getTopic() != null) {
                bookmark.setTopic(embedTopicDtoToEmbedTopic(bookmarkDto.getTopic()));
            }
            // The option helper never returns null, so a missing option list becomes an empty one.
            List<Option> list = optionDtoListToOptionList(bookmarkDto.getOptions());
            if (list != null) {
                bookmark.setOptions(list);
            }
        }

        return bookmark;
    }

    /**
     * Converts a response item to its stored form without any subject. Topic counts stay text and
     * options become OptionModel rows.
     */
    public BookmarkEntity mapDtoToEntity(BookmarkDto bookmarkDto) {
        BookmarkEntity bookmarkEntity = new BookmarkEntity();

        if (bookmarkDto != null) {
            bookmarkEntity.setId(bookmarkDto.getId());
            bookmarkEntity.setTopicId(bookmarkDto.getTopicId());
            bookmarkEntity.setListNumber(bookmarkDto.getListNumber());
            if (bookmarkDto.getType() != null) {
                bookmarkEntity.setType(bookmarkDto.getType());
            }
            if (bookmarkDto.getDifficultyLevel() != null) {
                bookmarkEntity.setDifficultyLevel(bookmarkDto.getDifficultyLevel());
            }
            if (bookmarkDto.getText() != null) {
                bookmarkEntity.setText(bookmarkDto.getText());
            }
            if (bookmarkDto.getImage() != null) {
                bookmarkEntity.setImage(bookmarkDto.getImage());
            }
            if (bookmarkDto.getSummary() != null) {
                bookmarkEntity.setSummary(bookmarkDto.getSummary());
            }
            if (bookmarkDto.getTopic() != null) {
                bookmarkEntity.setTopic(embedTopicDtoToEmbedTopicEntity(bookmarkDto.getTopic()));
            }
            List<OptionModel> list = optionDtoListToOptionModelList(bookmarkDto.getOptions());
            if (list != null) {
                bookmarkEntity.setOptions(list);
            }
        }

        return bookmarkEntity;
    }

    /**
     * Performs the same field copy as mapDtoToEntity(BookmarkDto), then adds the subject id.
     */
    @Override
    public BookmarkEntity mapDtoToEntity(BookmarkDto bookmarkDto, long subjectId) {
        BookmarkEntity bookmarkEntity = new BookmarkEntity();

        if (bookmarkDto != null) {
            bookmarkEntity.setId(bookmarkDto.getId());
            bookmarkEntity.setTopicId(bookmarkDto.getTopicId());
            bookmarkEntity.setListNumber(bookmarkDto.getListNumber());
            if (bookmarkDto.getType() != null) {
                bookmarkEntity.setType(bookmarkDto.getType());
            }
            if (bookmarkDto.getDifficultyLevel() != null) {
                bookmarkEntity.setDifficultyLevel(bookmarkDto.getDifficultyLevel());
            }
            if (bookmarkDto.getText() != null) {
                bookmarkEntity.setText(bookmarkDto.getText());
            }
            if (bookmarkDto.getImage() != null) {
                bookmarkEntity.setImage(bookmarkDto.getImage());
            }
            if (bookmarkDto.getSummary() != null) {
                bookmarkEntity.setSummary(bookmarkDto.getSummary());
            }
            if (bookmarkDto.getTopic() != null) {
                bookmarkEntity.setTopic(embedTopicDtoToEmbedTopicEntity(bookmarkDto.getTopic()));
            }
            List<OptionModel> list = optionDtoListToOptionModelList(bookmarkDto.getOptions());
            if (list != null) {
                bookmarkEntity.setOptions(list);
            }
        }
        // Runs outside the null check, so even a null DTO yields an entity carrying the subject
        // id: mapDtoToEntity(null, 3) gives an otherwise empty entity with subjectId 3.
        bookmarkEntity.setSubjectId(subjectId);

        return bookmarkEntity;
    }

    /**
     * Builds the stored topic row. As in embedTopicDtoToEmbedTopicEntity, the counts are copied as
     * text without parsing.
     */
    @Override
    public BookmarkTopicEntity mapDtoToEntity(EmbedTopicDto embedTopicDto, long subjectId) {
        BookmarkTopicEntity bookmarkTopicEntity = new BookmarkTopicEntity();

        if (embedTopicDto != null) {
            bookmarkTopicEntity.setId(embedTopicDto.getId());
            bookmarkTopicEntity.setPastPaperId(embedTopicDto.getPastPaperId());
            if (embedTopicDto.getName() != null) {
                bookmarkTopicEntity.setName(embedTopicDto.getName());
            }
            if (embedTopicDto.getTotalQuestions() != null) {
                bookmarkTopicEntity.setTotalQuestions(embedTopicDto.getTotalQuestions());
            }
            if (embedTopicDto.getGrandTotalQuestions() != null) {
                bookmarkTopicEntity.setGrandTotalQuestions(embedTopicDto.getGrandTotalQuestions());
            }
        }
        // Runs outside the null check, so a null topic DTO still gives a row carrying only the
        // subject id.
        bookmarkTopicEntity.setSubjectId(subjectId);

        return bookmarkTopicEntity;
    }

    /**
     * A null input gives an empty list; otherwise the stored bookmarks are mapped in order, and
     * any malformed stored topic count throws for the whole list.
     */
    @Override
    public List<Bookmark> mapEntityListToDomainList(List<? extends BookmarkEntity> entities) {
        if (entities == null) {
            return new ArrayList<>();
        }

        List<Bookmark> list = new ArrayList<>(entities.size());
        for (BookmarkEntity bookmarkEntity : entities) {
            list.add(mapEntityToDomain(bookmarkEntity));
        }

        return list;
    }

    /**
     * Reads a stored bookmark back into the domain, parsing the topic's textual counts and
     * converting each OptionModel into an Option. The subjectId is not carried over.
     */
    public Bookmark mapEntityToDomain(BookmarkEntity entity) {
        Bookmark bookmark = new Bookmark();

        if (entity != null) {
            // The entity's id is the only id read under a null check, so an entity without an id
            // produces a Bookmark whose id keeps its default.
            if (entity.getId() != null) {
                bookmark.setId(entity.getId());
            }
            bookmark.setTopicId(entity.getTopicId());
            bookmark.setListNumber(entity.getListNumber());
            if (entity.getType() != null) {
                bookmark.setType(entity.getType());
            }
            if (entity.getDifficultyLevel() != null) {
                bookmark.setDifficultyLevel(entity.getDifficultyLevel());
            }
            if (entity.getText() != null) {
                bookmark.setText(entity.getText());
            }
            if (entity.getImage() != null) {
                bookmark.setImage(entity.getImage());
            }
            if (entity.getSummary() != null) {
                bookmark.setSummary(entity.getSummary());
            }
            // The counts are parsed here via embedTopicEntityToEmbedTopic, so "12" becomes 12 and
            // malformed stored text throws.
            if (entity.getTopic() != null) {
                bookmark.setTopic(embedTopicEntityToEmbedTopic(entity.getTopic()));
            }
            // The helper turns null options into an empty list, so the Bookmark always receives
            // one.
            List<Option> list = optionModelListToOptionList(entity.getOptions());
            if (list != null) {
                bookmark.setOptions(list);
            }
        }

        return bookmark;
    }

    /**
     * Reads a stored topic row into the domain. Its subjectId is dropped, and the counts are
     * parsed, so "12" becomes 12 and malformed text throws NumberFormatException.
     */
    @Override
    public EmbedTopic mapEntityToDomain(BookmarkTopicEntity entity) {
        EmbedTopic embedTopic = new EmbedTopic();

        if (entity != null) {
            embedTopic.setId(entity.getId());
            embedTopic.setPastPaperId(entity.getPastPaperId());
            if (entity.getName() != null) {
                embedTopic.setName(entity.getName());
            }
            if (entity.getTotalQuestions() != null) {
                embedTopic.setTotalQuestions(Integer.parseInt(entity.getTotalQuestions()));
            }
            if (entity.getGrandTotalQuestions() != null) {
                embedTopic.setGrandTotalQuestions(Integer.parseInt(entity.getGrandTotalQuestions()));
            }
        }

        return embedTopic;
    }

    /**
     * A null list gives an empty list; otherwise each OptionDto is converted in order, and a null
     * element becomes an empty Option.
     */
    protected List<Option> optionDtoListToOptionList(List<OptionDto> list) {
        if (list == null) {
            return new ArrayList<>();
        }

        List<Option> list1 = new ArrayList<>(list.size());
        for (OptionDto optionDto : list) {
            list1.add(optionDtoToOption(optionDto));
        }

        return list1;
    }

    /**
     * Follows the same null and ordering rules, producing stored OptionModel rows from response
     * options.
     */
    protected List<OptionModel> optionDtoListToOptionModelList(List<OptionDto> list) {
        if (list == null) {
            return new ArrayList<>();
        }

        List<OptionModel> list1 = new ArrayList<>(list.size());
        for (OptionDto optionDto : list) {
            list1.add(optionDtoToOptionModel(optionDto));
        }

        return list1;
    }

    /**
     * id, questionId and correct are always copied; letter and text are copied only when non-null.
     * A null input gives an empty Option.
     */
    protected Option optionDtoToOption(OptionDto optionDto) {
        Option option = new Option();

        if (optionDto != null) {
            option.setId(optionDto.getId());
            option.setQuestionId(optionDto.getQuestionId());
            if (optionDto.getLetter() != null) {
                option.setLetter(optionDto.getLetter());
            }
            if (optionDto.getText() != null) {
                option.setText(optionDto.getText());
            }
            option.setCorrect(optionDto.getCorrect());
        }

        return option;
    }

    /**
     * Applies the same copy rules as optionDtoToOption, with a stored OptionModel as the target.
     */
    protected OptionModel optionDtoToOptionModel(OptionDto optionDto) {
        OptionModel optionModel = new OptionModel();

        if (optionDto != null) {
            optionModel.setId(optionDto.getId());
            optionModel.setQuestionId(optionDto.getQuestionId());
            if (optionDto.getLetter() != null) {
                optionModel.setLetter(optionDto.getLetter());
            }
            if (optionDto.getText() != null) {
                optionModel.setText(optionDto.getText());
            }
            optionModel.setCorrect(optionDto.getCorrect());
        }

        return optionModel;
    }

    /**
     * Converts domain options for the outgoing DTO in order, turning a null list into an empty
     * one.
     */
    protected List<OptionDto> optionListToOptionDtoList(List<Option> list) {
        if (list == null) {
            return new ArrayList<>();
        }

        List<OptionDto> list1 = new ArrayList<>(list.size());
        for (Option option : list) {
            list1.add(optionToOptionDto(option));
        }

        return list1;
    }

    /**
     * Converts domain options into stored rows in order, turning a null list into an empty one.
     */
    protected List<OptionModel> optionListToOptionModelList(List<Option> list) {
        if (list == null) {
            return new ArrayList<>();
        }

        List<OptionModel> list1 = new ArrayList<>(list.size());
        for (Option option : list) {
            list1.add(optionToOptionModel(option));
        }

        return list1;
    }

    /**
     * Converts stored option rows back into domain options in order, turning a null list into an
     * empty one.
     */
    protected List<Option> optionModelListToOptionList(List<OptionModel> list) {
        if (list == null) {
            return new ArrayList<>();
        }

        List<Option> list1 = new ArrayList<>(list.size());
        for (OptionModel optionModel : list) {
            list1.add(optionModelToOption(optionModel));
        }

        return list1;
    }

    /**
     * id, questionId and correct are copied unconditionally, letter and text only when non-null,
     * and a null row yields an empty Option.
     */
    protected Option optionModelToOption(OptionModel optionModel) {
        Option option = new Option();

        if (optionModel != null) {
            option.setId(optionModel.getId());
            option.setQuestionId(optionModel.getQuestionId());
            if (optionModel.getLetter() != null) {
                option.setLetter(optionModel.getLetter());
            }
            if (optionModel.getText() != null) {
                option.setText(optionModel.getText());
            }
            option.setCorrect(optionModel.getCorrect());
        }

        return option;
    }

    /**
     * Applies the same copy rules when building an outgoing OptionDto from a domain option.
     */
    protected OptionDto optionToOptionDto(Option option) {
        OptionDto optionDto = new OptionDto();

        if (option != null) {
            optionDto.setId(option.getId());
            optionDto.setQuestionId(option.getQuestionId());
            if (option.getLetter() != null) {
                optionDto.setLetter(option.getLetter());
            }
            if (option.getText() != null) {
                optionDto.setText(option.getText());
            }
            optionDto.setCorrect(option.getCorrect());
        }

        return optionDto;
    }

    /**
     * Applies the same copy rules when building a stored OptionModel from a domain option.
     */
    protected OptionModel optionToOptionModel(Option option) {
        OptionModel optionModel = new OptionModel();

        if (option != null) {
            optionModel.setId(option.getId());
            optionModel.setQuestionId(option.getQuestionId());
            if (option.getLetter() != null) {
                optionModel.setLetter(option.getLetter());
            }
            if (option.getText() != null) {
                optionModel.setText(option.getText());
            }
            optionModel.setCorrect(option.getCorrect());
        }

        return optionModel;
    }
}
