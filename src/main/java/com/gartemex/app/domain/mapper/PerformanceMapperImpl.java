/*
 * Converts student performance data (topics, subjects, past-paper results and paging metadata)
 * between network DTOs, the persisted `...2` entity classes and domain models. Every single-object
 * method creates a fresh target object and copies fields only when the source is non-null, so it
 * never returns null. Nullable reference fields are copied only when present, leaving the target's
 * own default otherwise. List methods turn a null list into an empty one and map each element
 * through the matching single-object method. Values the source does not carry, such as subject id,
 * past-paper year and past-paper names, are supplied by the caller as extra arguments.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.performance.PerformanceResult;
import com.gartemex.app.domain.model.performance.PerformanceSubject;
import com.gartemex.app.domain.model.performance.PerformanceTopic;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.performance.PerformanceSubjectDto;
import com.gartemex.app.network.dto.performance.PerformanceTopicDto;
import com.gartemex.app.network.dto.performance.result.PerformanceResultDto;
import com.gartemex.app.persistence.database.performance.PerformanceResult2;
import com.gartemex.app.persistence.database.performance.PerformanceSubject2;
import com.gartemex.app.persistence.database.performance.PerformanceTopic2;

import java.util.ArrayList;
import java.util.List;

/**
 * The class holds no fields, so each call works only on its arguments and one instance can serve
 * many callers.
 */
public class PerformanceMapperImpl implements PerformanceMapper {
   @Override
   public List<PerformanceTopic2> mapDomainListToEntityList(List<? extends PerformanceTopic> domainList) {
      // A null input yields an empty mutable list instead of null, so callers can iterate the
      // result without a null check.
      if(domainList == null) {
         return new ArrayList<>();
      }

      // The list is presized to the input length. A null element is not skipped: it becomes a
      // blank entity, because mapDomainToEntity accepts null.
      List<PerformanceTopic2> destinationList = new ArrayList<>(domainList.size());

      for(PerformanceTopic item: domainList) {
         destinationList.add(this.mapDomainToEntity(item));
      }

      return destinationList;
   }

   public PerformanceTopic2 mapDomainToEntity(PerformanceTopic source) {
      PerformanceTopic2 destination = new PerformanceTopic2();
      if(source != null) {
         destination.setId(source.getId());
         if(source.getName() != null) {
            destination.setName(source.getName());
         }

         destination.setAverage(source.getAverage());
         destination.setAttempted(source.getAttempted());
         destination.setCorrect(source.getCorrect());
      }

      return destination;
   }

   @Override
   public List<PerformanceTopic2> mapDtoListToEntityList(List<? extends PerformanceTopicDto> dtoList) {
      if(dtoList == null) {
         return new ArrayList<>();
      }

      // Despite its name, this variable holds the output. Each element goes through the
      // one-argument mapDtoToEntity, so the resulting topics carry no subject id, unlike the
      // overload that takes subjectId.
      List<PerformanceTopic2> source = new ArrayList<>(dtoList.size());

      for(PerformanceTopicDto item: dtoList) {
         source.add(this.mapDtoToEntity(item));
      }

      return source;
   }

   @Override
   public Meta mapDtoToDomain(MetaDto source) {
      // A null source yields a Meta whose five paging fields keep their defaults, rather than a
      // null result.
      Meta destination = new Meta();
      if(source != null) {
         destination.setTotalItems(source.getTotalItems());
         destination.setItemCount(source.getItemCount());
         destination.setItemsPerPage(source.getItemsPerPage());
         destination.setTotalPages(source.getTotalPages());
         destination.setCurrentPage(source.getCurrentPage());
      }

      return destination;
   }

   @Override
   public PerformanceResult2 mapDtoToEntity(PerformanceResultDto source, long subjectId, int pastPaperYear, String pastPaperSubjectName, String pastPaperExamTypeName) {
      PerformanceResult2 destination = new PerformanceResult2();
      if(source != null) {
         destination.setId(source.getId());
         destination.setUserId(source.getUserID());
         destination.setPastPaperId(source.getPastPaperID());
         // The start time, finish time and status are copied only when non-null, so a missing
         // value leaves the entity's own default in place instead of overwriting it with null.
         if(source.getStartedAt() != null) {
            destination.setStartedAt(source.getStartedAt());
         }

         if(source.getFinishedAt() != null) {
            destination.setFinishedAt(source.getFinishedAt());
         }

         destination.setTimeTaken(source.getTimeTaken());
         destination.setTotalQuestions(source.getTotalQuestions());
         destination.setTotalAttempted(source.getTotalAttempted());
         destination.setTotalCorrect(source.getTotalCorrect());
         destination.setTotalPoints(source.getTotalPoints());
         if(source.getStatus() != null) {
            destination.setStatus(source.getStatus());
         }

         destination.setTotalPercentage(source.getTotalPercentage());
         destination.setAveragePercentage(source.getAveragePercentage());
      }

      // The name arguments follow the same rule as the DTO's fields: a null argument leaves the
      // entity's default untouched.
      if(pastPaperSubjectName != null) {
         destination.setPastPaperSubjectName(pastPaperSubjectName);
      }

      if(pastPaperExamTypeName != null) {
         destination.setPastPaperExamTypeName(pastPaperExamTypeName);
      }

      destination.setSubjectId(subjectId);
      destination.setPastPaperYear(pastPaperYear);
      return destination;
   }

   @Override
   public PerformanceSubject2 mapDtoToEntity(PerformanceSubjectDto source, long subjectId) {
      PerformanceSubject2 destination = new PerformanceSubject2();
      if(source != null) {
         destination.setPreviousMark(source.getPreviousMark());
         destination.setAverageMark(source.getAverageMark());
         destination.setOthersMark(source.getOthersMark());
      }

      // The subject entity takes its id from the subjectId argument, not from the DTO, and sets it
      // even when source is null. The result is therefore always keyed by the caller's subject.
      destination.setId(subjectId);
      return destination;
   }

   public PerformanceTopic2 mapDtoToEntity(PerformanceTopicDto source) {
      PerformanceTopic2 destination = new PerformanceTopic2();
      if(source != null) {
         destination.setId(source.getId());
         if(source.getName() != null) {
            destination.setName(source.getName());
         }

         destination.setAverage(source.getAverage());
         destination.setAttempted(source.getAttempted());
         destination.setCorrect(source.getCorrect());
      }

      return destination;
   }

   @Override
   public PerformanceTopic2 mapDtoToEntity(PerformanceTopicDto source, long subjectId) {
      PerformanceTopic2 destination = new PerformanceTopic2();
      if(source != null) {
         destination.setId(source.getId());
         if(source.getName() != null) {
            destination.setName(source.getName());
         }

         destination.setAverage(source.getAverage());
         destination.setAttempted(source.getAttempted());
         destination.setCorrect(source.getCorrect());
      }

      // The id is set outside the null check, so a null DTO still gives a topic entity linked to
      // the given subject.
      destination.setSubjectId(subjectId);
      return destination;
   }

   @Override
   public List<PerformanceTopic> mapEntityListToDomainList(List<? extends PerformanceTopic2> entityList) {
      if(entityList == null) {
         return new ArrayList<>();
      }

      List<PerformanceTopic> destinationList = new ArrayList<>(entityList.size());

      // Each element is converted with the one-argument mapEntityToDomain(PerformanceTopic2)
      // further down. A null element becomes an empty PerformanceTopic.
      for(PerformanceTopic2 item: entityList) {
         destinationList.add(this.mapEntityToDomain(item));
      }

      return destinationList;
   }

   @Override
   public PerformanceResult mapEntityToDomain(PerformanceResult2 source) {
      PerformanceResult destination = new PerformanceResult();
      if(source != null) {
         // The id is copied only when non-null, so an entity without an id leaves the domain
         // object's default id in place.
         if(source.getId() != null) {
            destination.setId(source.getId());
         }

         destination.setUserID(source.getUserId());
         destination.setPastPaperID(source.getPastPaperId());
         if(source.getStartedAt() != null) {
            destination.setStartedAt(source.getStartedAt());
         }

         if(source.getFinishedAt() != null) {
            destination.setFinishedAt(source.getFinishedAt());
         }

         destination.setTimeTaken(source.getTimeTaken());
         destination.setTotalQuestions(source.getTotalQuestions());
         destination.setTotalAttempted(source.getTotalAttempted());
         destination.setTotalCorrect(source.getTotalCorrect());
         destination.setTotalPoints(source.getTotalPoints());
         if(source.getStatus() != null) {
            destination.setStatus(source.getStatus());
         }

         destination.setTotalPercentage(source.getTotalPercentage());
         destination.setAveragePercentage(source.getAveragePercentage());
         // The past-paper year and names that mapDtoToEntity stored from its extra arguments are
         // read back here. They reach the domain result only through the entity, because the DTO
         // never carries them.
         destination.setPastPaperYear(source.getPastPaperYear());
         if(source.getPastPaperSubjectName() != null) {
            destination.setPastPaperSubjectName(source.getPastPaperSubjectName());
         }

         if(source.getPastPaperExamTypeName() != null) {
            destination.setPastPaperExamTypeName(source.getPastPaperExamTypeName());
         }
      }

      return destination;
   }

   @Override
   public PerformanceSubject mapEntityToDomain(PerformanceSubject2 source, List<PerformanceTopic> list) {
      PerformanceSubject destination = new PerformanceSubject();
      if(source != null) {
         destination.setPreviousMark(source.getPreviousMark());
         destination.setAverageMark(source.getAverageMark());
         destination.setOthersMark(source.getOthersMark());
      }

      if(list != null) {
         destination.setTopics(new ArrayList<>(list));
      }

      return destination;
   }

   public PerformanceTopic mapEntityToDomain(PerformanceTopic2 source) {
      PerformanceTopic destination = new PerformanceTopic();
      if(source != null) {
         if(source.getId() != null) {
            destination.setId(source.getId());
         }

         if(source.getName() != null) {
            destination.setName(source.getName());
         }

         destination.setAverage(source.getAverage());
         destination.setAttempted(source.getAttempted());
         destination.setCorrect(source.getCorrect());
      }

      return destination;
   }
}
