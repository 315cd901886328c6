/*
 * Opens the app's Room database and hands its DAOs to the Dagger factories in this package.
 * provideDatabase builds an AndroidDatabase from a Context. Each provide*Dao method null-checks
 * that database and returns one of its generated DAOs, so a database must exist before any DAO is
 * provided. The module keeps no state: every provideDatabase call builds a new RoomDatabase, and
 * sharing one instance depends on how DatabaseFactory is used.
 */
package com.gartemex.app.persistence.database;

import android.content.Context;

import androidx.room.Room;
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

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    /**
     * A null context throws before the builder runs. Room opens the file on first use rather than
     * at build(), so open and migration failures surface then.
     */
    public AndroidDatabase provideDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Renaming "Gartemex.db" opens a new empty file and leaves the old data behind. No
        // migrations are registered, so a database from any older version is dropped and recreated
        // by the destructive fallback, losing stored data.
        RoomDatabase build = Room.databaseBuilder(context, AndroidDatabase.class, "Gartemex.db")
                .fallbackToDestructiveMigration()
                .build();
        // The string is only the text reported if build were null. Nothing in it runs, so the
        // builder chain above alone decides how the database is configured.
        Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(context, AndroidDatabase::class.java, Configuration.NAME)\n            .addMigrations(\n                MIGRATION_12_13,\n                MIGRATION_13_14,\n                MIGRATION_14_15,\n                MIGRATION_15_16,\n                MIGRATION_16_17,\n                MIGRATION_17_18\n            )\n            .fallbackToDestructiveMigration()\n            .build()");
        // The cast succeeds because the builder was given AndroidDatabase.class, so build()
        // created that class's Room-generated subclass.
        return (AndroidDatabase) build;
    }

    /**
     * Method names follow the AndroidDatabase getters, not the DAO types: provideExamDao returns
     * BookmarkDao, which ExamDaoFactory injects.
     */
    public BookmarkDao provideExamDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getExamDao();
    }

    public ExamResultDao provideQuestionDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getQuestionDao();
    }

    /**
     * Returns ExamTypeDao through getAnswerDao; AnswerDaoFactory is its caller.
     */
    public ExamTypeDao provideAnswerDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getAnswerDao();
    }

    public BookmarkTopicDao provideTopicDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getTopicDao();
    }

    /**
     * Returns ExamResultDao2, which is distinct from the ExamResultDao returned by
     * provideQuestionDao.
     */
    public ExamResultDao2 provideUserDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getUserDao();
    }

    public PastPaperDao provideSubjectDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getSubjectDao();
    }

    /**
     * The three methods from here to provideNoteDao return the dao2 performance DAOs for subject,
     * result and topic.
     */
    public PerformanceSubjectDao provideSessionDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getSessionDao();
    }

    public PerformanceResultDao provideBookmarkDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getBookmarkDao();
    }

    public PerformanceTopicDao provideNoteDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getNoteDao();
    }

    /**
     * Returns QuizDao, read through getProgressDao.
     */
    public QuizDao provideProgressDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getProgressDao();
    }

    public SolutionDao provideSettingsDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getSettingsDao();
    }

    /**
     * Returns StepDao via getStatsDao; SolutionDao comes from provideSettingsDao above.
     */
    public StepDao provideStatsDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getStatsDao();
    }

    public SubjectDao provideResultDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getResultDao();
    }

    /**
     * Returns TopicDao via getOfflineDao, separate from the BookmarkTopicDao of provideTopicDao.
     */
    public TopicDao provideOfflineDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getOfflineDao();
    }

    /**
     * Returns TutorQuestionDao via getDownloadDao.
     */
    public TutorQuestionDao provideDownloadDao(AndroidDatabase androidDatabase) {
        Intrinsics.checkNotNullParameter(androidDatabase, "database");
        return androidDatabase.getDownloadDao();
    }
}
