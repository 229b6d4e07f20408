/*
 * Implements PresetsDao on top of Room for the presets table, with an insert-or-replace write, a
 * delete keyed on type and index, and a per-type query exposed as a Flow. The constructor builds
 * the two write adapters once, each pairing its SQL with a bind method whose placeholder order
 * must follow that SQL's column order. Both writes are suspend calls that run through
 * CoroutinesRoom.execute inside their own transaction. The read binds its argument once, and Room
 * re-runs it every time the presets table changes.
 */
package com.rennovel.lighting.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PresetsDao_Impl implements PresetsDao {
  // Shared by both adapters, every write transaction and the flow query, so all work goes through
  // one database.
  private final RoomDatabase __db;

  // Rows are written with OR REPLACE, so a row that collides with an existing one on a uniqueness
  // constraint replaces that row instead of making the insert fail.
  private final EntityInsertionAdapter<Presets> __insertionAdapterOfPresets;

  // Used only for deletes here, matching rows on type and index.
  private final EntityDeletionOrUpdateAdapter<Presets> __deletionAdapterOfPresets;

  public PresetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPresets = new EntityInsertionAdapter<Presets>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders, and bind below fills positions 1 to 14 in exactly this
        // column order, so adding or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `presets` (`type`,`index`,`colorTemperature`,`intensity`,`greenMagenta`,`hue`,`saturation`,`red`,`green`,`blue`,`x`,`y`,`color`,`cieMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Presets value) {
        // A null type is bound as SQL NULL rather than as a string.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        // Index, x, y, color and cieMode go in through bindLong as integers, while the float
        // fields in positions 3 to 10 are widened to double by bindDouble.
        stmt.bindLong(2, value.getIndex());
        stmt.bindDouble(3, value.getColorTemperature());
        stmt.bindDouble(4, value.getIntensity());
        stmt.bindDouble(5, value.getGreenMagenta());
        stmt.bindDouble(6, value.getHue());
        stmt.bindDouble(7, value.getSaturation());
        stmt.bindDouble(8, value.getRed());
        stmt.bindDouble(9, value.getGreen());
        stmt.bindDouble(10, value.getBlue());
        stmt.bindLong(11, value.getX());
        stmt.bindLong(12, value.getY());
        stmt.bindLong(13, value.getColor());
        stmt.bindLong(14, value.getCieMode());
      }
    };
    this.__deletionAdapterOfPresets = new EntityDeletionOrUpdateAdapter<Presets>(__db) {
      @Override
      public String createQuery() {
        // Only type and index of the passed object are used, and its other fields are ignored;
        // since NULL never equals anything in SQL, a null type removes no row.
        return "DELETE FROM `presets` WHERE `type` = ? AND `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Presets value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        // Example: a preset with type "A" and index 3 binds "A" to placeholder 1 and 3 to
        // placeholder 2, deleting the row where type is "A" and index is 3.
        stmt.bindLong(2, value.getIndex());
      }
    };
  }

  @Override
  public Object insert(final Presets presets, final Continuation<? super Long> continuation) {
    // The second argument true asks Room to run the callable inside a transaction, and the result,
    // or the suspension marker, goes back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the row ID that SQLite reports for the written row.
          long _result = __insertionAdapterOfPresets.insertAndReturnId(presets);
          // Marking success before endTransaction makes the transaction commit, while an exception
          // skips this line and endTransaction in finally rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Presets presets, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows that handle returns is dropped, so callers get Unit and
          // cannot tell whether any row matched.
          __deletionAdapterOfPresets.handle(presets);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Presets>> getPresets(final String type) {
    final String _sql = "select * from presets where type = ?";
    // The statement is acquired and bound once per getPresets call and then reused on every re-run
    // of the flow, until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and because "type = NULL" is never true the flow then emits only
    // empty lists.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The false argument means the read runs outside a transaction, and the table list names
    // presets, so every change to that table re-runs call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"presets"}, new Callable<List<Presets>>() {
      @Override
      public List<Presets> call() throws Exception {
        // The false argument reads the cursor directly without first copying it, and the null
        // argument means no cancellation signal is given.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and getColumnIndexOrThrow throws
          // if the table lacks a column, so the list of names must match the table.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTemperature");
          final int _cursorIndexOfIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "intensity");
          final int _cursorIndexOfGreenMagenta = CursorUtil.getColumnIndexOrThrow(_cursor, "greenMagenta");
          final int _cursorIndexOfHue = CursorUtil.getColumnIndexOrThrow(_cursor, "hue");
          final int _cursorIndexOfSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "saturation");
          final int _cursorIndexOfRed = CursorUtil.getColumnIndexOrThrow(_cursor, "red");
          final int _cursorIndexOfGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "green");
          final int _cursorIndexOfBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "blue");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCieMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cieMode");
          // The list is sized from the row count, and a query with no rows gives an empty list,
          // never null.
          final List<Presets> _result = new ArrayList<Presets>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Presets _item;
            final String _tmpType;
            // Only type is checked for NULL, while every other column is read straight into a
            // primitive.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final float _tmpColorTemperature;
            _tmpColorTemperature = _cursor.getFloat(_cursorIndexOfColorTemperature);
            final float _tmpIntensity;
            _tmpIntensity = _cursor.getFloat(_cursorIndexOfIntensity);
            final float _tmpGreenMagenta;
            _tmpGreenMagenta = _cursor.getFloat(_cursorIndexOfGreenMagenta);
            final float _tmpHue;
            _tmpHue = _cursor.getFloat(_cursorIndexOfHue);
            final float _tmpSaturation;
            _tmpSaturation = _cursor.getFloat(_cursorIndexOfSaturation);
            final float _tmpRed;
            _tmpRed = _cursor.getFloat(_cursorIndexOfRed);
            final float _tmpGreen;
            _tmpGreen = _cursor.getFloat(_cursorIndexOfGreen);
            final float _tmpBlue;
            _tmpBlue = _cursor.getFloat(_cursorIndexOfBlue);
            final int _tmpX;
            _tmpX = _cursor.getInt(_cursorIndexOfX);
            final int _tmpY;
            _tmpY = _cursor.getInt(_cursorIndexOfY);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpCieMode;
            _tmpCieMode = _cursor.getInt(_cursorIndexOfCieMode);
            // Arguments are passed by position, so this order must match the Presets constructor
            // exactly.
            _item = new Presets(_tmpType,_tmpIndex,_tmpColorTemperature,_tmpIntensity,_tmpGreenMagenta,_tmpHue,_tmpSaturation,_tmpRed,_tmpGreen,_tmpBlue,_tmpX,_tmpY,_tmpColor,_tmpCieMode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading or mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when this callable is garbage-collected, not
        // when the flow's collector stops.
        _statement.release();
      }
    });
  }

  // Returns an empty list, since every column is read and written directly as a String or a number
  // with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
