/*
 * Inserts the fields as text; unlike LitePal, save never writes an id back to the model.
 */
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base class (org.litepal, not served here): save() inserts the
 * fields of the subclass as one row, values bound as parameters.
 */
public class LitePalSupport {
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return LitePal.database().insert(LitePal.table(getClass()), null, values) != -1;
    }
}
