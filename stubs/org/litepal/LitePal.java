/*
 * Maps each model class to a SQLite table built from its non-static fields, String as TEXT and any
 * other type as INTEGER, and reads rows back into new instances by reflection.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal (org.litepal, not served here), on Android's SQLite: one table per model
 * class, made from its String and int fields on first use. Only the members the app calls.
 */
public class LitePal {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        // Uses a fixed database name, unlike LitePal, which takes the name from litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** conditions[0] is the where clause, the rest its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Creates the table of the class if needed and returns its name. */
    public static String table(Class<?> modelClass) {
        StringBuilder columns = new StringBuilder();
        for (Field field : fields(modelClass)) {
            String sqlType = field.getType() == String.class ? "TEXT" : "INTEGER";
            columns.append(columns.length() == 0 ? "" : ", ").append(field.getName()).append(' ').append(sqlType);
        }
        String name = modelClass.getSimpleName().toLowerCase();
        database.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + columns + ")");
        return name;
    }

    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static SQLiteDatabase database() {
        return database;
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            String[] args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
            List<T> models = new ArrayList<>();
            List<Field> fields = fields(modelClass);
            try (Cursor cursor = database.query(table(modelClass), null, conditions[0], args, null, null, null)) {
                while (cursor.moveToNext()) {
                    T model = modelClass.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        int index = cursor.getColumnIndexOrThrow(field.getName());
                        field.set(model, field.getType() == String.class ? cursor.getString(index) : (Object) cursor.getInt(index));
                    }
                    models.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return models;
        }
    }
}
