/*
 * Converts solutions and their nested steps between the domain model, the network DTO and the
 * database entity in five directions: domain to DTO, domain to entity, DTO to domain, DTO to
 * entity, and entity to domain. Each public list method walks its input in order and passes every
 * element to the matching single-object mapper. That mapper in turn passes the solution's step
 * list to a protected step-list helper, which calls a per-step mapper. No method returns null: a
 * null list becomes a new empty ArrayList and a null object becomes a new target with no fields
 * set. The mapper holds no state, so calls need no set order.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.domain.model.solution.Step;
import com.gartemex.app.network.dto.solution.SolutionDto;
import com.gartemex.app.network.dto.solution.StepDto;
import com.gartemex.app.persistence.database.entity.solution.SolutionEntity;
import com.gartemex.app.persistence.database.entity.solution.StepEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SolutionMapperImpl implements SolutionMapper {
    @Override
    public List<SolutionDto> mapDomainListToDtoList(List<? extends Solution> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Solution solution = (Solution)iterator.next();
                result.add(this.mapDomainToDto(solution));
            }

            return result;
        }
    }

    @Override
    public List<SolutionEntity> mapDomainListToEntityList(List<? extends Solution> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Solution solution = (Solution)iterator.next();
                result.add(this.mapDomainToEntity(solution));
            }

            return result;
        }
    }

    /**
     * Returns a new SolutionDto even for a null solution, with all its fields left at their
     * defaults. id and questionId are copied as they stand, while basic is copied only when
     * non-null, so a null basic keeps the value SolutionDto starts with.
     */
    public SolutionDto mapDomainToDto(Solution solution) {
        SolutionDto dto = new SolutionDto();
        if (solution != null) {
            dto.setId(solution.getId());
            dto.setQuestionId(solution.getQuestionId());
            if (solution.getBasic() != null) {
                dto.setBasic(solution.getBasic());
            }

            // stepListToStepDtoList turns a null step list into an empty ArrayList, so the DTO
            // gets an empty steps list rather than null when the solution has none.
            List steps = this.stepListToStepDtoList(solution.getSteps());
            if (steps != null) {
                dto.setSteps(steps);
            }
        }

        return dto;
    }

    /**
     * Mirrors mapDomainToDto for the entity side: the field rules are the same, and steps are
     * converted through stepListToStepEntityList.
     */
    public SolutionEntity mapDomainToEntity(Solution solution) {
        SolutionEntity entity = new SolutionEntity();
        if (solution != null) {
            entity.setId(solution.getId());
            entity.setQuestionId(solution.getQuestionId());
            if (solution.getBasic() != null) {
                entity.setBasic(solution.getBasic());
            }

            List steps = this.stepListToStepEntityList(solution.getSteps());
            if (steps != null) {
                entity.setSteps(steps);
            }
        }

        return entity;
    }

    @Override
    public List<Solution> mapDtoListToDomainList(List<? extends SolutionDto> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                SolutionDto dto = (SolutionDto)iterator.next();
                result.add(this.mapDtoToDomain(dto));
            }

            return result;
        }
    }

    /**
     * Maps DTOs straight to entities with no domain object in between, one entity per element in
     * input order.
     */
    @Override
    public List<SolutionEntity> mapDtoListToEntityList(List<? extends SolutionDto> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                SolutionDto dto = (SolutionDto)iterator.next();
                result.add(this.mapDtoToEntity(dto));
            }

            return result;
        }
    }

    /**
     * Copies id and questionId unconditionally and basic only when non-null. Steps pass through
     * stepDtoListToStepList, which returns an empty list for null.
     */
    public Solution mapDtoToDomain(SolutionDto dto) {
        Solution solution = new Solution();
        if (dto != null) {
            solution.setId(dto.getId());
            solution.setQuestionId(dto.getQuestionId());
            if (dto.getBasic() != null) {
                solution.setBasic(dto.getBasic());
            }

            List steps = this.stepDtoListToStepList(dto.getSteps());
            if (steps != null) {
                solution.setSteps(steps);
            }
        }

        return solution;
    }

    /**
     * Works like mapDtoToDomain with the same field rules, but targets the entity: each StepDto
     * becomes a StepEntity directly.
     */
    public SolutionEntity mapDtoToEntity(SolutionDto dto) {
        SolutionEntity entity = new SolutionEntity();
        if (dto != null) {
            entity.setId(dto.getId());
            entity.setQuestionId(dto.getQuestionId());
            if (dto.getBasic() != null) {
                entity.setBasic(dto.getBasic());
            }

            List steps = this.stepDtoListToStepEntityList(dto.getSteps());
            if (steps != null) {
                entity.setSteps(steps);
            }
        }

        return entity;
    }

    /**
     * This class maps entities only to the domain model and has no entity-to-DTO method. Each
     * entity becomes one Solution, in input order.
     */
    @Override
    public List<Solution> mapEntityListToDomainList(List<? extends SolutionEntity> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                SolutionEntity entity = (SolutionEntity)iterator.next();
                result.add(this.mapEntityToDomain(entity));
            }

            return result;
        }
    }

    /**
     * Unlike the DTO and domain mappers, this one copies id only when the entity's id is non-null,
     * so a null entity id leaves the Solution's default id in place. questionId is copied as it
     * stands.
     */
    public Solution mapEntityToDomain(SolutionEntity entity) {
        Solution solution = new Solution();
        if (entity != null) {
            if (entity.getId() != null) {
                solution.setId(entity.getId());
            }

            solution.setQuestionId(entity.getQuestionId());
            if (entity.getBasic() != null) {
                solution.setBasic(entity.getBasic());
            }

            // Steps are converted through stepEntityToStep, which applies the same null-id check
            // to each step.
            List steps = this.stepEntityListToStepList(entity.getSteps());
            if (steps != null) {
                solution.setSteps(steps);
            }
        }

        return solution;
    }

    /**
     * Every step-list helper below follows one pattern: a null list becomes an empty ArrayList,
     * and otherwise each element is converted in order. This one serves mapDtoToEntity.
     */
    protected List<StepEntity> stepDtoListToStepEntityList(List<StepDto> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                StepDto dto = (StepDto)iterator.next();
                result.add(this.stepDtoToStepEntity(dto));
            }

            return result;
        }
    }

    protected List<Step> stepDtoListToStepList(List<StepDto> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                StepDto dto = (StepDto)iterator.next();
                result.add(this.stepDtoToStep(dto));
            }

            return result;
        }
    }

    /**
     * Copies id, solutionId and number unconditionally. The six content fields, from title to
     * objective, are copied only when non-null, so a null field leaves the Step's initial value.
     */
    protected Step stepDtoToStep(StepDto dto) {
        Step step = new Step();
        if (dto != null) {
            step.setId(dto.getId());
            step.setSolutionId(dto.getSolutionId());
            step.setNumber(dto.getNumber());
            if (dto.getTitle() != null) {
                step.setTitle(dto.getTitle());
            }

            if (dto.getNote() != null) {
                step.setNote(dto.getNote());
            }

            if (dto.getDetailedExplanation() != null) {
                step.setDetailedExplanation(dto.getDetailedExplanation());
            }

            if (dto.getWorking() != null) {
                step.setWorking(dto.getWorking());
            }

            if (dto.getTip() != null) {
                step.setTip(dto.getTip());
            }

            if (dto.getObjective() != null) {
                step.setObjective(dto.getObjective());
            }
        }

        return step;
    }

    /**
     * Uses the same field rules as stepDtoToStep but targets StepEntity, and a null DTO yields an
     * empty StepEntity.
     */
    protected StepEntity stepDtoToStepEntity(StepDto dto) {
        StepEntity entity = new StepEntity();
        if (dto != null) {
            entity.setId(dto.getId());
            entity.setSolutionId(dto.getSolutionId());
            entity.setNumber(dto.getNumber());
            if (dto.getTitle() != null) {
                entity.setTitle(dto.getTitle());
            }

            if (dto.getNote() != null) {
                entity.setNote(dto.getNote());
            }

            if (dto.getDetailedExplanation() != null) {
                entity.setDetailedExplanation(dto.getDetailedExplanation());
            }

            if (dto.getWorking() != null) {
                entity.setWorking(dto.getWorking());
            }

            if (dto.getTip() != null) {
                entity.setTip(dto.getTip());
            }

            if (dto.getObjective() != null) {
                entity.setObjective(dto.getObjective());
            }
        }

        return entity;
    }

    /**
     * Serves mapEntityToDomain, and a null entity element becomes an empty Step.
     */
    protected List<Step> stepEntityListToStepList(List<StepEntity> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                StepEntity entity = (StepEntity)iterator.next();
                result.add(this.stepEntityToStep(entity));
            }

            return result;
        }
    }

    /**
     * Copies id only when non-null, as mapEntityToDomain does for the solution, while solutionId
     * and number are copied as they stand. The six content fields are copied only when non-null.
     */
    protected Step stepEntityToStep(StepEntity entity) {
        Step step = new Step();
        if (entity != null) {
            if (entity.getId() != null) {
                step.setId(entity.getId());
            }

            step.setSolutionId(entity.getSolutionId());
            step.setNumber(entity.getNumber());
            if (entity.getTitle() != null) {
                step.setTitle(entity.getTitle());
            }

            if (entity.getNote() != null) {
                step.setNote(entity.getNote());
            }

            if (entity.getDetailedExplanation() != null) {
                step.setDetailedExplanation(entity.getDetailedExplanation());
            }

            if (entity.getWorking() != null) {
                step.setWorking(entity.getWorking());
            }

            if (entity.getTip() != null) {
                step.setTip(entity.getTip());
            }

            if (entity.getObjective() != null) {
                step.setObjective(entity.getObjective());
            }
        }

        return step;
    }

    /**
     * Serves mapDomainToDto: a null domain step list becomes an empty list of StepDto.
     */
    protected List<StepDto> stepListToStepDtoList(List<Step> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Step step = (Step)iterator.next();
                result.add(this.stepToStepDto(step));
            }

            return result;
        }
    }

    /**
     * Serves mapDomainToEntity, converting each Step in order through stepToStepEntity.
     */
    protected List<StepEntity> stepListToStepEntityList(List<Step> list) {
        if (list == null) {
            return new ArrayList();
        } else {
            List result = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Step step = (Step)iterator.next();
                result.add(this.stepToStepEntity(step));
            }

            return result;
        }
    }

    /**
     * Copies id, solutionId and number directly, and each of the six content fields only when
     * non-null. A null step yields an empty StepDto.
     */
    protected StepDto stepToStepDto(Step step) {
        StepDto dto = new StepDto();
        if (step != null) {
            dto.setId(step.getId());
            dto.setSolutionId(step.getSolutionId());
            dto.setNumber(step.getNumber());
            if (step.getTitle() != null) {
                dto.setTitle(step.getTitle());
            }

            if (step.getNote() != null) {
                dto.setNote(step.getNote());
            }

            if (step.getDetailedExplanation() != null) {
                dto.setDetailedExplanation(step.getDetailedExplanation());
            }

            if (step.getWorking() != null) {
                dto.setWorking(step.getWorking());
            }

            if (step.getTip() != null) {
                dto.setTip(step.getTip());
            }

            if (step.getObjective() != null) {
                dto.setObjective(step.getObjective());
            }
        }

        return dto;
    }

    /**
     * Entity version of stepToStepDto with the same field rules. A null step yields an empty
     * StepEntity.
     */
    protected StepEntity stepToStepEntity(Step step) {
        StepEntity entity = new StepEntity();
        if (step != null) {
            entity.setId(step.getId());
            entity.setSolutionId(step.getSolutionId());
            entity.setNumber(step.getNumber());
            if (step.getTitle() != null) {
                entity.setTitle(step.getTitle());
            }

            if (step.getNote() != null) {
                entity.setNote(step.getNote());
            }

            if (step.getDetailedExplanation() != null) {
                entity.setDetailedExplanation(step.getDetailedExplanation());
            }

            if (step.getWorking() != null) {
                entity.setWorking(step.getWorking());
            }

            if (step.getTip() != null) {
                entity.setTip(step.getTip());
            }

            if (step.getObjective() != null) {
                entity.setObjective(step.getObjective());
            }
        }

        return entity;
    }
}
