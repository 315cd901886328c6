/*
 * Room's concrete database for AndroidDatabase. It creates and drops a fifteen-table schema,
 * stores the identity hash that Room checks on open, points the invalidation tracker at those
 * tables, and hands out one lazily made DAO per interface. RoomDatabase calls createOpenHelper and
 * createInvalidationTracker while it initialises. The open helper then runs createAllTables for a
 * new file, or dropAllTables followed by createAllTables on a destructive migration, and runs
 * onOpen on every open. The same fifteen table names appear in the same order in createAllTables,
 * dropAllTables, clearAllTables and the tracker, so a table added or removed has to change in all
 * four.
 */
package com.gartemex.app.persistence.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gartemex.app.persistence.database.dao.BookmarkDao;
import com.gartemex.app.persistence.database.dao.BookmarkDaoImpl;
import com.gartemex.app.persistence.database.dao.BookmarkTopicDao;
import com.gartemex.app.persistence.database.dao.BookmarkTopicDaoImpl;
import com.gartemex.app.persistence.database.dao.ExamResultDao2;
import com.gartemex.app.persistence.database.dao.ExamResultDao2Impl;
import com.gartemex.app.persistence.database.dao.ExamResultDao;
import com.gartemex.app.persistence.database.dao.ExamResultDaoImpl;
import com.gartemex.app.persistence.database.dao.ExamTypeDao;
import com.gartemex.app.persistence.database.dao.ExamTypeDaoImpl;
import com.gartemex.app.persistence.database.dao.PastPaperDao2;
import com.gartemex.app.persistence.database.dao.PastPaperDao;
import com.gartemex.app.persistence.database.dao.QuizDao;
import com.gartemex.app.persistence.database.dao.QuizDaoImpl;
import com.gartemex.app.persistence.database.dao.SolutionDao;
import com.gartemex.app.persistence.database.dao.SolutionDaoImpl;
import com.gartemex.app.persistence.database.dao.StepDao;
import com.gartemex.app.persistence.database.dao.StepDaoImpl;
import com.gartemex.app.persistence.database.dao.SubjectDao;
import com.gartemex.app.persistence.database.dao.SubjectDaoImpl;
import com.gartemex.app.persistence.database.dao.TopicDao;
import com.gartemex.app.persistence.database.dao.TopicDaoImpl;
import com.gartemex.app.persistence.database.dao.TutorQuestionDao;
import com.gartemex.app.persistence.database.dao.TutorQuestionDaoImpl;
import com.gartemex.app.persistence.database.dao2.PerformanceResultDao;
import com.gartemex.app.persistence.database.dao2.PerformanceResultDaoImpl;
import com.gartemex.app.persistence.database.dao2.PerformanceSubjectDao;
import com.gartemex.app.persistence.database.dao2.PerformanceSubjectDaoImpl;
import com.gartemex.app.persistence.database.dao2.PerformanceTopicDao;
import com.gartemex.app.persistence.database.dao2.PerformanceTopicDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class that Room generates for AndroidDatabase, written by hand in the same form,
 * since no annotation processor runs in this build. Room.databaseBuilder finds it by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AndroidDatabase_Impl extends AndroidDatabase {
  // Each field holds the single DAO its getter makes on first use. Being volatile, a DAO written
  // under the lock is seen fully built by the unlocked read on any other thread.
  private volatile BookmarkDao _bookmarkDao;
  private volatile BookmarkTopicDao _bookmarkTopicDao;
  private volatile ExamResultDao _examResultDao;
  private volatile ExamTypeDao _examTypeDao;
  private volatile ExamResultDao2 _examResultDao2;
  private volatile PastPaperDao _pastPaperDao;
  private volatile PerformanceSubjectDao _performanceSubjectDao;
  private volatile PerformanceResultDao _performanceResultDao;
  private volatile PerformanceTopicDao _performanceTopicDao;
  private volatile QuizDao _quizDao;
  private volatile SolutionDao _solutionDao;
  private volatile StepDao _stepDao;
  private volatile SubjectDao _subjectDao;
  private volatile TopicDao _topicDao;
  private volatile TutorQuestionDao _tutorQuestionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper drives creation, upgrade and open through this delegate, whose version
    // argument is 18. The hash passed after the delegate must stay equal to the one
    // createAllTables writes into room_master_table, because the open check compares the two.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // A single-column primary key on a column declared INTEGER makes that column SQLite's
        // rowid alias. In these tables the id may be null on insert, and SQLite then assigns the
        // next free id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam_type` (`name` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subjects` (`name` TEXT, `examTypeId` INTEGER NOT NULL, `totalPastPapers` INTEGER NOT NULL, `totalObjectives` INTEGER NOT NULL, `totalTheory` INTEGER NOT NULL, `explore` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `past_paper` (`subject_id` INTEGER NOT NULL, `year` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, `duration_time` INTEGER NOT NULL, `topics` TEXT, `downloaded` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `steps` (`solution_id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `title` TEXT, `note` TEXT, `detailed_explanation` TEXT, `working` TEXT, `tip` TEXT, `objective` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `solutions` (`questionId` INTEGER NOT NULL, `basic` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `performance_subjects` (`previous_mark` INTEGER NOT NULL, `average_mark` INTEGER NOT NULL, `other_students` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `performance_topics` (`subject_id` INTEGER, `name` TEXT, `average` INTEGER NOT NULL, `attempted` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`pastPaperId` INTEGER NOT NULL, `name` TEXT, `totalQuestions` INTEGER NOT NULL, `grandTotalQuestions` INTEGER NOT NULL, `questions` TEXT, `subject_id` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `performance_results` (`user_id` INTEGER NOT NULL, `past_paper_id` INTEGER NOT NULL, `started_at` TEXT, `finished_at` TEXT, `time_taken` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, `total_attempted` INTEGER NOT NULL, `total_correct` INTEGER NOT NULL, `total_points` INTEGER NOT NULL, `status` TEXT, `total_percentage` INTEGER NOT NULL, `average_percentage` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `past_paper_year` INTEGER NOT NULL, `past_paper_subject_name` TEXT, `past_paper_exam_type_name` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam_result` (`past_paper_id` INTEGER NOT NULL, `started_at` TEXT, `finished_at` TEXT, `time_taken` INTEGER NOT NULL, `total_attempted` INTEGER NOT NULL, `total_correct` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, `total_points` INTEGER NOT NULL, `status` TEXT, `total_percentage` INTEGER NOT NULL, `topics` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");
        // average_percentage is REAL here, while every percentage column in exam_result and
        // performance_results is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exam_results` (`average_percentage` REAL NOT NULL, `past_paper` TEXT, `results` TEXT, `time_taken` INTEGER NOT NULL, `total_attempted` INTEGER NOT NULL, `total_correct` INTEGER NOT NULL, `total_percentage` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`difficulty_level` TEXT, `image` TEXT, `list_number` INTEGER NOT NULL, `options` TEXT, `subject_id` INTEGER NOT NULL, `summary` TEXT, `text` TEXT, `topics_id` INTEGER, `topics_past_paper_id` INTEGER, `topics_name` TEXT, `topics_total_questions` TEXT, `topics_grand_total_questions` TEXT, `topic_id` INTEGER NOT NULL, `type` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");
        // Here the id is declared NOT NULL, unlike the nullable ids of the tables above.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_topic` (`grand_total_questions` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `past_paper_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `total_questions` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quiz` (`subject_id` INTEGER NOT NULL, `year` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, `duration_time` INTEGER NOT NULL, `topics` TEXT, `downloaded` INTEGER NOT NULL, `isQuiz` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by subject_id, question_type and order together rather than by id, so rows may
        // repeat an id but not all three key values. `order` is back-quoted because ORDER is an
        // SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tutor_question` (`id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `topic_id` INTEGER NOT NULL, `list_number` INTEGER NOT NULL, `type` TEXT, `question_type` TEXT NOT NULL, `difficulty_level` TEXT, `text` TEXT, `image` TEXT, `summary` TEXT, `last_attempted` TEXT, `topics_id` INTEGER, `topics_past_paper_id` INTEGER, `topics_name` TEXT, `topics_total_questions` TEXT, `topics_grand_total_questions` TEXT, `options` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `question_type`, `order`))");
        // room_master_table keeps a single row carrying the identity hash that is read back on
        // open. INSERT OR REPLACE keeps it at one row if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e607d7a4a5a6bc755a14cee26fcc9e38')");
      }

      // Called when Room falls back to a destructive migration. Every table is dropped and then
      // recreated by createAllTables, so all local data is lost.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `exam_type`");
        db.execSQL("DROP TABLE IF EXISTS `subjects`");
        db.execSQL("DROP TABLE IF EXISTS `past_paper`");
        db.execSQL("DROP TABLE IF EXISTS `steps`");
        db.execSQL("DROP TABLE IF EXISTS `solutions`");
        db.execSQL("DROP TABLE IF EXISTS `performance_subjects`");
        db.execSQL("DROP TABLE IF EXISTS `performance_topics`");
        db.execSQL("DROP TABLE IF EXISTS `topic`");
        db.execSQL("DROP TABLE IF EXISTS `performance_results`");
        db.execSQL("DROP TABLE IF EXISTS `exam_result`");
        db.execSQL("DROP TABLE IF EXISTS `exam_results`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_topic`");
        db.execSQL("DROP TABLE IF EXISTS `quiz`");
        db.execSQL("DROP TABLE IF EXISTS `tutor_question`");
        // Read into a local before the null test, since mCallbacks may be null. Each builder
        // callback hears of the destructive migration only after every drop has run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once for a new database file, after createAllTables has built the schema. Only the
      // builder's callbacks run here.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set and the tracker started before any builder callback's onOpen. A
        // callback that queries or observes tables therefore finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Room's helper drops the sync triggers of FTS tables before any migration step runs.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after a migration, since no FTS tables or views are declared.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }
    }, "e607d7a4a5a6bc755a14cee26fcc9e38");
    // Room passes a null config.name for an in-memory database, which then lives only while it is
    // open. The factory supplied by the builder decides how the file is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps are empty. An observed query on a table left out
    // of the list below would never be told that the table changed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exam_type","subjects","past_paper","steps","solutions","performance_subjects","performance_topics","topic","performance_results","exam_result","exam_results","bookmark","bookmark_topic","quiz","tutor_question");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread rather than blocking it while fifteen tables are emptied.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fifteen deletes share one transaction. A failure part-way skips
      // setTransactionSuccessful, so endTransaction rolls back and every table keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exam_type`");
      _db.execSQL("DELETE FROM `subjects`");
      _db.execSQL("DELETE FROM `past_paper`");
      _db.execSQL("DELETE FROM `steps`");
      _db.execSQL("DELETE FROM `solutions`");
      _db.execSQL("DELETE FROM `performance_subjects`");
      _db.execSQL("DELETE FROM `performance_topics`");
      _db.execSQL("DELETE FROM `topic`");
      _db.execSQL("DELETE FROM `performance_results`");
      _db.execSQL("DELETE FROM `exam_result`");
      _db.execSQL("DELETE FROM `exam_results`");
      _db.execSQL("DELETE FROM `bookmark`");
      _db.execSQL("DELETE FROM `bookmark_topic`");
      _db.execSQL("DELETE FROM `quiz`");
      _db.execSQL("DELETE FROM `tutor_question`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends first, so the deletes are committed or rolled back before the
      // checkpoint folds the write-ahead log into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, as when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares. Room checks
    // this map while initialising, against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkTopicDao.class, BookmarkTopicDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExamResultDao.class, ExamResultDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExamTypeDao.class, ExamTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExamResultDao2.class, ExamResultDao2Impl.getRequiredConverters());
    // This entry comes from PastPaperDao2, the class that getSubjectDao builds for PastPaperDao,
    // rather than from a class named with Impl like the others.
    _typeConvertersMap.put(PastPaperDao.class, PastPaperDao2.emptyClassList());
    _typeConvertersMap.put(PerformanceSubjectDao.class, PerformanceSubjectDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PerformanceResultDao.class, PerformanceResultDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PerformanceTopicDao.class, PerformanceTopicDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuizDao.class, QuizDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SolutionDao.class, SolutionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StepDao.class, StepDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SubjectDao.class, SubjectDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TutorQuestionDao.class, TutorQuestionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs, and getAutoMigrations returns an empty list. A version
    // change is therefore met only by migrations added to the builder or by the destructive
    // fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookmarkDao getExamDao() {
    // The unlocked read serves every call after the first. The locked re-check stops two threads
    // that both saw null from each making a BookmarkDaoImpl. Every getter below follows this
    // pattern and locks this same database object, so making one DAO briefly holds up making any
    // other.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDaoImpl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public BookmarkTopicDao getTopicDao() {
    // getTopicDao hands out the BookmarkTopicDao, built once as a BookmarkTopicDaoImpl.
    if (_bookmarkTopicDao != null) {
      return _bookmarkTopicDao;
    } else {
      synchronized(this) {
        if(_bookmarkTopicDao == null) {
          _bookmarkTopicDao = new BookmarkTopicDaoImpl(this);
        }
        return _bookmarkTopicDao;
      }
    }
  }

  @Override
  public ExamResultDao getQuestionDao() {
    // getQuestionDao hands out the ExamResultDao, built once as an ExamResultDaoImpl.
    if (_examResultDao != null) {
      return _examResultDao;
    } else {
      synchronized(this) {
        if(_examResultDao == null) {
          _examResultDao = new ExamResultDaoImpl(this);
        }
        return _examResultDao;
      }
    }
  }

  @Override
  public ExamTypeDao getAnswerDao() {
    // getAnswerDao hands out the ExamTypeDao, built once as an ExamTypeDaoImpl.
    if (_examTypeDao != null) {
      return _examTypeDao;
    } else {
      synchronized(this) {
        if(_examTypeDao == null) {
          _examTypeDao = new ExamTypeDaoImpl(this);
        }
        return _examTypeDao;
      }
    }
  }

  @Override
  public ExamResultDao2 getUserDao() {
    // getUserDao hands out the ExamResultDao2, built once as an ExamResultDao2Impl.
    if (_examResultDao2 != null) {
      return _examResultDao2;
    } else {
      synchronized(this) {
        if(_examResultDao2 == null) {
          _examResultDao2 = new ExamResultDao2Impl(this);
        }
        return _examResultDao2;
      }
    }
  }

  @Override
  public PastPaperDao getSubjectDao() {
    // getSubjectDao hands out the PastPaperDao, and the class it builds is PastPaperDao2.
    if (_pastPaperDao != null) {
      return _pastPaperDao;
    } else {
      synchronized(this) {
        if(_pastPaperDao == null) {
          _pastPaperDao = new PastPaperDao2(this);
        }
        return _pastPaperDao;
      }
    }
  }

  @Override
  public PerformanceSubjectDao getSessionDao() {
    // getSessionDao hands out the PerformanceSubjectDao.
    if (_performanceSubjectDao != null) {
      return _performanceSubjectDao;
    } else {
      synchronized(this) {
        if(_performanceSubjectDao == null) {
          _performanceSubjectDao = new PerformanceSubjectDaoImpl(this);
        }
        return _performanceSubjectDao;
      }
    }
  }

  @Override
  public PerformanceResultDao getBookmarkDao() {
    // getBookmarkDao hands out the PerformanceResultDao, not the BookmarkDao, which comes from
    // getExamDao.
    if (_performanceResultDao != null) {
      return _performanceResultDao;
    } else {
      synchronized(this) {
        if(_performanceResultDao == null) {
          _performanceResultDao = new PerformanceResultDaoImpl(this);
        }
        return _performanceResultDao;
      }
    }
  }

  @Override
  public PerformanceTopicDao getNoteDao() {
    // getNoteDao hands out the PerformanceTopicDao.
    if (_performanceTopicDao != null) {
      return _performanceTopicDao;
    } else {
      synchronized(this) {
        if(_performanceTopicDao == null) {
          _performanceTopicDao = new PerformanceTopicDaoImpl(this);
        }
        return _performanceTopicDao;
      }
    }
  }

  @Override
  public QuizDao getProgressDao() {
    // getProgressDao hands out the QuizDao.
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDaoImpl(this);
        }
        return _quizDao;
      }
    }
  }

  @Override
  public SolutionDao getSettingsDao() {
    // getSettingsDao hands out the SolutionDao.
    if (_solutionDao != null) {
      return _solutionDao;
    } else {
      synchronized(this) {
        if(_solutionDao == null) {
          _solutionDao = new SolutionDaoImpl(this);
        }
        return _solutionDao;
      }
    }
  }

  @Override
  public StepDao getStatsDao() {
    // getStatsDao hands out the StepDao.
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDaoImpl(this);
        }
        return _stepDao;
      }
    }
  }

  @Override
  public SubjectDao getResultDao() {
    // getResultDao hands out the SubjectDao.
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDaoImpl(this);
        }
        return _subjectDao;
      }
    }
  }

  @Override
  public TopicDao getOfflineDao() {
    // getOfflineDao hands out the TopicDao.
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDaoImpl(this);
        }
        return _topicDao;
      }
    }
  }

  // getDownloadDao hands out the TutorQuestionDao. A further DAO needs its own volatile field, a
  // getter in this shape and an entry in getRequiredTypeConverters.
  @Override
  public TutorQuestionDao getDownloadDao() {
    if (_tutorQuestionDao != null) {
      return _tutorQuestionDao;
    } else {
      synchronized(this) {
        if(_tutorQuestionDao == null) {
          _tutorQuestionDao = new TutorQuestionDaoImpl(this);
        }
        return _tutorQuestionDao;
      }
    }
  }
}
