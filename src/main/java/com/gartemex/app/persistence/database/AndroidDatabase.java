/*
 * Room database definition: the annotation lists the entity tables and the schema version, and
 * Room generates a subclass that implements each abstract getter to return a DAO bound to this
 * database. DatabaseModule builds the instance and calls these getters one by one to feed
 * dependency injection. The getter names do not follow the DAO types they return, so a DAO must be
 * found by return type; for example, getExamDao returns BookmarkDao.
 */
package com.gartemex.app.persistence.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.gartemex.app.persistence.database.dao.BookmarkDao;
import com.gartemex.app.persistence.database.dao.BookmarkTopicDao;
import com.gartemex.app.persistence.database.dao.ExamResultDao;
import com.gartemex.app.persistence.database.dao.ExamResultDao2;
import com.gartemex.app.persistence.database.dao.ExamTypeDao;
import com.gartemex.app.persistence.database.dao.PastPaperDao;
import com.gartemex.app.persistence.database.dao.QuizDao;
import com.gartemex.app.persistence.database.dao.SolutionDao;
import com.gartemex.app.persistence.database.dao.StepDao;
import com.gartemex.app.persistence.database.dao.SubjectDao;
import com.gartemex.app.persistence.database.dao.TopicDao;
import com.gartemex.app.persistence.database.dao.TutorQuestionDao;
import com.gartemex.app.persistence.database.dao2.PerformanceResultDao;
import com.gartemex.app.persistence.database.dao2.PerformanceSubjectDao;
import com.gartemex.app.persistence.database.dao2.PerformanceTopicDao;
import com.gartemex.app.persistence.database.bookmark.BookmarkEntity;
import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity;
import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity;
import com.gartemex.app.persistence.database.paper.PastPaper2;
import com.gartemex.app.persistence.database.performance.PerformanceResult2;
import com.gartemex.app.persistence.database.performance.PerformanceSubject2;
import com.gartemex.app.persistence.database.performance.PerformanceTopic2;
import com.gartemex.app.persistence.database.entity.quiz.QuizEntity;
import com.gartemex.app.persistence.database.examresult.ExamResult2;
import com.gartemex.app.persistence.database.entity.solution.SolutionEntity;
import com.gartemex.app.persistence.database.entity.solution.StepEntity;
import com.gartemex.app.persistence.database.entity.subject.SubjectEntity;
import com.gartemex.app.persistence.database.topic.TopicEntity;
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

/**
 * Fifteen entity classes share one database file. When it opens the file, Room compares the schema
 * recorded for version 18 with the one on disk. Changing any listed entity without raising version
 * makes opening fail; raising it, given the destructive fallback in DatabaseModule, drops the
 * stored tables. exportSchema makes the annotation processor write each version's schema to a JSON
 * file at build time.
 */
@Database(
    entities = {
        ExamTypeEntity.class,
        SubjectEntity.class,
        PastPaper2.class,
        StepEntity.class,
        SolutionEntity.class,
        PerformanceSubject2.class,
        PerformanceTopic2.class,
        TopicEntity.class,
        PerformanceResult2.class,
        ExamResult2.class,
        ExamResultsEntity.class,
        BookmarkEntity.class,
        BookmarkTopicEntity.class,
        QuizEntity.class,
        TutorQuestionEntity.class
    },
    version = 18,
    exportSchema = true
)
public abstract class AndroidDatabase extends RoomDatabase {
    // Room generates this body; the returned DAO works on this database and its file.
    public abstract BookmarkDao getExamDao();

    public abstract BookmarkTopicDao getTopicDao();

    public abstract ExamResultDao getQuestionDao();

    public abstract ExamTypeDao getAnswerDao();

    public abstract ExamResultDao2 getUserDao();

    public abstract PastPaperDao getSubjectDao();

    // The three dao2 DAOs for performance subject, result and topic come from getSessionDao,
    // getBookmarkDao and getNoteDao.
    public abstract PerformanceSubjectDao getSessionDao();

    public abstract PerformanceResultDao getBookmarkDao();

    public abstract PerformanceTopicDao getNoteDao();

    public abstract QuizDao getProgressDao();

    public abstract SolutionDao getSettingsDao();

    public abstract StepDao getStatsDao();

    public abstract SubjectDao getResultDao();

    public abstract TopicDao getOfflineDao();

    public abstract TutorQuestionDao getDownloadDao();
}
