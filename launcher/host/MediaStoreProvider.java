package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host stand-in: the MediaStore provider a phone has and Robolectric lacks. Each inserted row is
 * kept in memory and its file is written to <app files>/media/<relative_path>/<display_name>.
 * Only the start (StartApp) and the tests register it.
 */
public class MediaStoreProvider extends ContentProvider {
    public final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Uri item = ContentUris.withAppendedId(uri, nextId++);
        rows.put(item, new ContentValues(values));
        return item;
    }

    /** The file of an inserted row. */
    public File fileOf(Uri item) {
        ContentValues values = rows.get(item);
        String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        return new File(new File(getContext().getFilesDir(), "media/" + (folder == null ? "" : folder)),
                values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!rows.containsKey(uri)) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = fileOf(uri);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues values : rows.values()) {
            cursor.addRow(new Object[]{values.get(columns[0]), values.get(columns[1]), values.get(columns[2])});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues values = rows.get(uri);
        return values == null ? null : values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues values = rows.get(uri);
        if (values == null) {
            return 0;
        }
        fileOf(uri).delete();
        rows.remove(uri);
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
