// Stand-in for LitePal (org.litepal, not served): a small object store on the platform SQLite. One table per model
// class, one column per stored field (lower-case field name), values always bound as parameters.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The SQLite side of the stand-in: tables made (and widened) from the model classes, rows read and written. */
public final class Store {
    private static final String DB_NAME = "litepal.db";
    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Set<String> checkedTables = new HashSet<>();

    private Store() {
    }

    static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
        helper = null;
        checkedTables.clear();
    }

    /**
     * Falls back to the running application through ActivityThread and opens a fixed version 1
     * with empty create and upgrade hooks; LitePal takes its database name and version from
     * litepal.xml and upgrades the tables when that version rises.
     */
    @SuppressLint("PrivateApi")
    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            if (appContext == null) {
                try {
                    appContext = (Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (Exception e) {
                    throw new IllegalStateException("LitePal.initialize(context) was not called", e);
                }
            }
            helper = new SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    // ---- the model

    static String table(Class<?> cls) {
        return cls.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                Column column = f.getAnnotation(Column.class);
                if ((column != null && column.ignore()) || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String column(Field f) {
        return f.getName().toLowerCase(Locale.ROOT);
    }

    private static boolean isIdField(Field f) {
        return column(f).equals("id") && (f.getType() == long.class || f.getType() == Long.class
                || f.getType() == int.class || f.getType() == Integer.class);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    /**
     * Any class gets its table on first use, and new fields only add columns; LitePal creates
     * tables for the classes listed in litepal.xml and alters them on a version upgrade.
     */
    private static synchronized void ensureTable(SQLiteDatabase db, Class<?> cls) {
        String table = table(cls);
        if (checkedTables.contains(cls.getName())) {
            return;
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (c.moveToNext()) {
                existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        } finally {
            c.close();
        }
        for (Field f : fields(cls)) {
            if (!existing.contains(column(f))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column(f) + " " + sqlType(f.getType()));
                existing.add(column(f));
            }
        }
        checkedTables.add(cls.getName());
    }

    private static ContentValues values(Object model) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                if (isIdField(f)) {
                    continue;
                }
                Object o = f.get(model);
                String col = column(f);
                if (o == null) {
                    v.putNull(col);
                } else if (o instanceof Boolean) {
                    v.put(col, (Boolean) o ? 1 : 0);
                } else if (o instanceof Date) {
                    v.put(col, ((Date) o).getTime());
                } else if (o instanceof Character) {
                    v.put(col, String.valueOf(o));
                } else if (o instanceof Number) {
                    if (o instanceof Float || o instanceof Double) {
                        v.put(col, ((Number) o).doubleValue());
                    } else {
                        v.put(col, ((Number) o).longValue());
                    }
                } else {
                    v.put(col, o.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    private static void setId(Object model, long id) {
        if (model instanceof LitePalSupport) {
            LitePalSupport.setBaseObjId((LitePalSupport) model, id);
        }
        try {
            for (Field f : fields(model.getClass())) {
                if (isIdField(f)) {
                    Class<?> t = f.getType();
                    if (t == long.class || t == Long.class) {
                        f.set(model, id);
                    } else {
                        f.set(model, (int) id);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T read(Class<T> cls, Cursor c) throws Exception {
        java.lang.reflect.Constructor<T> ctor = cls.getDeclaredConstructor();
        ctor.setAccessible(true);
        T model = ctor.newInstance();
        for (Field f : fields(cls)) {
            int i = c.getColumnIndex(column(f));
            if (i < 0 || (c.isNull(i) && !f.getType().isPrimitive())) {
                continue;
            }
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) {
                f.set(model, c.getInt(i));
            } else if (t == long.class || t == Long.class) {
                f.set(model, c.getLong(i));
            } else if (t == short.class || t == Short.class) {
                f.set(model, c.getShort(i));
            } else if (t == byte.class || t == Byte.class) {
                f.set(model, (byte) c.getInt(i));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(model, c.getInt(i) != 0);
            } else if (t == float.class || t == Float.class) {
                f.set(model, c.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                f.set(model, c.getDouble(i));
            } else if (t == Date.class) {
                f.set(model, new Date(c.getLong(i)));
            } else if (t == char.class || t == Character.class) {
                String s = c.getString(i);
                f.set(model, s != null && !s.isEmpty() ? s.charAt(0) : (char) 0);
            } else {
                f.set(model, c.getString(i));
            }
        }
        setId(model, c.getLong(c.getColumnIndexOrThrow("id")));
        return model;
    }

    // ---- operations

    public static synchronized boolean save(LitePalSupport model) {
        SQLiteDatabase db = db();
        ensureTable(db, model.getClass());
        ContentValues v = values(model);
        if (model.isSaved()) {
            int n = db.update(table(model.getClass()), v, "id = ?", new String[]{String.valueOf(model.getBaseObjId())});
            if (n > 0) {
                return true;
            }
        }
        long id = db.insert(table(model.getClass()), null, v);
        if (id == -1) {
            return false;
        }
        setId(model, id);
        return true;
    }

    public static synchronized boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save(model);
        }
        SQLiteDatabase db = db();
        ensureTable(db, model.getClass());
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        String table = table(model.getClass());
        Cursor c = db.query(table, new String[]{"id"}, conditions[0], args, null, null, "id");
        long firstId = -1;
        try {
            if (c.moveToFirst()) {
                firstId = c.getLong(0);
            }
        } finally {
            c.close();
        }
        if (firstId == -1) {
            return save(model);
        }
        db.update(table, values(model), conditions[0], args);
        setId(model, firstId);
        return true;
    }

    /**
     * Deletes only this row; LitePal also clears the rows linked to it through associations.
     */
    public static synchronized int delete(LitePalSupport model) {
        if (!model.isSaved()) {
            return 0;
        }
        SQLiteDatabase db = db();
        ensureTable(db, model.getClass());
        int n = db.delete(table(model.getClass()), "id = ?", new String[]{String.valueOf(model.getBaseObjId())});
        setId(model, 0);
        return n;
    }

    static synchronized <T> List<T> find(Class<T> cls, String where, String[] args, String orderBy, String limit) {
        SQLiteDatabase db = db();
        ensureTable(db, cls);
        List<T> list = new ArrayList<>();
        Cursor c = db.query(table(cls), null, where, args != null && args.length > 0 ? args : null, null, null,
                orderBy != null ? orderBy : "id", limit);
        try {
            while (c.moveToNext()) {
                list.add(read(cls, c));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + cls.getName(), e);
        } finally {
            c.close();
        }
        return list;
    }
}
