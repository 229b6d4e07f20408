/*
 * Builds and checks the SQLite schema for AppDatabase and hands out its single PresetsDao.
 * createOpenHelper wraps a RoomOpenHelper delegate in the helper factory from the builder
 * configuration: the delegate creates the tables on a fresh database, compares the on-disk presets
 * table with the expected column set, and on every open stores the database and starts
 * invalidation tracking before running registered callbacks. The identity hash written into
 * room_master_table in createAllTables is the same string passed to RoomOpenHelper, so the two
 * must change together. presetsDao creates the DAO lazily and reuses it afterwards.
 */
package com.rennovel.lighting.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, found by Room.databaseBuilder through its name. Holds one
 * table, `presets`, keyed on (type, index): the columns PresetsDao_Impl binds and reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set once by presetsDao; volatile so a thread reading it outside the lock sees a fully built
  // DAO.
  private volatile PresetsDao _presetsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version this delegate describes, and the hash passed after the delegate must
    // match the one inserted into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // `index` is quoted because INDEX is an SQL keyword. The composite key means no two rows
        // can share both type and index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `presets` (`type` TEXT NOT NULL, `index` INTEGER NOT NULL, `colorTemperature` REAL NOT NULL, `intensity` REAL NOT NULL, `greenMagenta` REAL NOT NULL, `hue` REAL NOT NULL, `saturation` REAL NOT NULL, `red` REAL NOT NULL, `green` REAL NOT NULL, `blue` REAL NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `color` INTEGER NOT NULL, `cieMode` INTEGER NOT NULL, PRIMARY KEY(`type`, `index`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that id, so running creation again overwrites
        // the stored hash rather than failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ed280375ce5547dccd0795a095d99c3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only presets is dropped here. Callbacks hear of the destructive migration after the
        // drop.
        db.execSQL("DROP TABLE IF EXISTS `presets`");
        // The callback list is read into a local and null-checked, because it may be absent.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker is initialised and before user onOpen
        // callbacks, so both see an open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected schema, rebuilt from the entity: 14 NOT NULL columns with no defaults. type and
        // index carry primary-key positions 1 and 2, and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsPresets = new HashMap<String, TableInfo.Column>(14);
        _columnsPresets.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("index", new TableInfo.Column("index", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("colorTemperature", new TableInfo.Column("colorTemperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("intensity", new TableInfo.Column("intensity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("greenMagenta", new TableInfo.Column("greenMagenta", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("hue", new TableInfo.Column("hue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("saturation", new TableInfo.Column("saturation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("red", new TableInfo.Column("red", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("green", new TableInfo.Column("green", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("blue", new TableInfo.Column("blue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresets.put("cieMode", new TableInfo.Column("cieMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPresets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPresets = new TableInfo("presets", _columnsPresets, _foreignKeysPresets, _indicesPresets);
        final TableInfo _existingPresets = TableInfo.read(db, "presets");
        // Any difference from the live table fails validation: names, types, nullability, key
        // positions, foreign keys or indices. The message lists expected and found, and Room
        // reports it as an error while opening.
        if (!_infoPresets.equals(_existingPresets)) {
          return new RoomOpenHelper.ValidationResult(false, "presets(com.rennovel.lighting.data.Presets).\n"
                  + " Expected:\n" + _infoPresets + "\n"
                  + " Found:\n" + _existingPresets);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ed280375ce5547dccd0795a095d99c3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper gets the builder's context and database name plus the callback above. The
    // configured factory decides the concrete helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only presets is observed, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "presets");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      _db.execSQL("DELETE FROM `presets`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens even after a failed delete. VACUUM needs the
      // transaction to be closed, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that the converters this DAO needs were supplied.
    _typeConvertersMap.put(PresetsDao.class, PresetsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required; each call returns a new empty set.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PresetsDao presetsDao() {
    // Double-checked locking. The unlocked read is the fast path, and the second check inside the
    // lock stops two racing threads from each creating a DAO.
    if (_presetsDao != null) {
      return _presetsDao;
    } else {
      synchronized(this) {
        if(_presetsDao == null) {
          _presetsDao = new PresetsDao_Impl(this);
        }
        return _presetsDao;
      }
    }
  }
}
