/*
 * Reads recipe rows from a SQLite file bundled in the app assets. openDatabase opens caipu.db in
 * the app's database directory; if it is absent, it copies it from assets and calls itself again.
 * If the copy fails, it returns null. loadHomeModels maps every row of homemodel to a HomeModel
 * with title, img, content and id, then closes the cursor and database. It returns an empty list
 * when the table has no rows.
 */
package menu.kasld.food.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import menu.kasld.food.App;
import menu.kasld.food.entity.HomeModel;

public class DatabaseHelper {
    public static List<HomeModel> loadHomeModels() {
        // If openDatabase returns null after a failed copy, the rawQuery call below throws.
        SQLiteDatabase database = new DatabaseHelper().openDatabase(App.getContext());
        Cursor cursor = database.rawQuery("select * from homemodel", null);
        List<HomeModel> models = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                HomeModel model = new HomeModel();
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setImg(cursor.getString(cursor.getColumnIndex("img")));
                model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                models.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return models;
    }


    public SQLiteDatabase openDatabase(Context context) {
        // getParent gives the directory that holds the database file, which is created below if
        // missing.
        String pathStr = context.getDatabasePath("caipu.db").getParent();
        String distStr = pathStr + "/caipu.db";
        File file = new File(distStr);
        // An existing file is reused as is; the asset is copied only when no file is there yet.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        File folder = new File(pathStr);
        Log.i("test", "pathStr=" + folder);
        // mkdir creates only the last folder level; a failure is logged and the copy is still
        // attempted.
        if (folder.mkdir()) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }
        // Copy the bundled database out of the assets, then open the copy
        try {
            InputStream is = context.getAssets().open("caipu.db");
            Log.i("test", "" + is);
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int count = 0;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // count bytes actually read.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // After a successful copy the file exists, so this call returns through the early branch.
        return openDatabase(context);
    }

}
