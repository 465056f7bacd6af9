/*
 * Compresses one image file per start() call off the main thread and reports back through a
 * DownloadListener. load, setLevel and setListener set the state that start reads, so they are
 * called before it. start runs an RxJava chain on the io scheduler and delivers results through a
 * main-looper scheduler. compress decodes, scales, rotates and writes a temporary JPEG, and rename
 * moves that file to a .jpg name based on the source; a static counter shared by all instances
 * keeps the generated names apart.
 */
package com.nordeno.hs.util.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Shrinks a photo before upload: decodes it at most at the level's longest side, turns it upright
 * (EXIF orientation), writes it as JPEG into the cache directory and hands the new file to the
 * listener on the main thread (onStart first, then onSuccess or onError).
 * <p>
 * Levels: 1 longest side 960 px at quality 50, 2 1280 px at 60, 3 1600 px at 70.
 */
public class ImageCompressor {

    /**
     * Indexed directly by level, which setLevel keeps in 1..3, so index 0 is never read; the
     * default level 3 gives 1600 px at quality 70.
     */
    private static final int[] MAX_SIDE = {960, 960, 1280, 1600};
    private static final int[] QUALITY = {50, 50, 60, 70};
    /**
     * Shared by every instance, so two compressions in the same millisecond still get different
     * file names.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();

    /**
     * Each task is posted to a Handler on the main looper, so this scheduler runs work on the UI
     * thread.
     */
    private static final Scheduler MAIN = Schedulers.from(new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    });

    private final File cacheDir;
    private File source;
    private int level = 3;
    DownloadListener listener;

    public ImageCompressor(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * &lt;cache dir&gt;/image_compress, created if missing.
     */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "image_compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public ImageCompressor load(File file) {
        this.source = file;
        return this;
    }

    public ImageCompressor setLevel(int level) {
        // Clamps out-of-range input, for example 0 becomes 1 and 5 becomes 3, so the MAX_SIDE and
        // QUALITY lookups stay in range.
        this.level = Math.max(1, Math.min(3, level));
        return this;
    }

    public ImageCompressor setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (listener != null) {
            listener.onStart();
        }
        // onStart runs synchronously on the caller's thread before any work starts. Errors reach
        // OnFileError on the main thread and then end the stream empty, so the final subscriber
        // never sees onError.
        Observable.just(source)
                .map(new FileCacheMapper(this))
                .map(new FileRenamer(this))
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN)
                .doOnError(new OnFileError(this))
                .onErrorResumeNext(Observable.<File>empty())
                .filter(new FileNonNullFilter(this))
                .subscribe(new OnFileSuccess(this));
    }

    /**
     * Writes the shrunk JPEG of file to a temporary file in the cache directory.
     */
    File compress(File file) {
        // A null source flows through as null instead of failing.
        if (file == null) {
            return null;
        }
        String path = file.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // The bounds-only decode allocates no pixels; a file it cannot read leaves the width or
        // height at zero or below.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        int maxSide = MAX_SIDE[level];
        int sample = 1;
        // Finds the largest power-of-two sample that keeps the decoded long side at or above
        // maxSide, so the later step only scales down. For 4000x3000 at 1600: 4000/2=2000 passes
        // and 4000/4=1000 does not, so the sample is 2.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("cannot decode: " + path);
        }
        Matrix matrix = new Matrix();
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, a long side of 2000 gives a scale of 0.8, so the output is
        // 1600x1200.
        if (longSide > maxSide) {
            float scale = maxSide / (float) longSide;
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(path);
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        // Scaling comes before rotation in the matrix; with neither applied, the decoded bitmap is
        // kept without a copy.
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File out = new File(cacheDir, "compress_" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".tmp");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY[level], os);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + out, e);
        }
        return out;
    }

    /**
     * Gives the compressed file its final name: the source's base name, a unique number and .jpg.
     */
    File rename(File compressed) {
        if (compressed == null) {
            return null;
        }
        String base = source.getName();
        // Only the last extension is stripped, and only when the dot is not the first character,
        // so a name like .photo stays whole.
        if (base.lastIndexOf('.') > 0) {
            base = base.substring(0, base.lastIndexOf('.'));
        }
        // There is no separator between the millis and the counter, as in
        // IMG_1_17000000000005.jpg.
        File target = new File(cacheDir, base + "_" + System.currentTimeMillis() + COUNTER.incrementAndGet() + ".jpg");
        // If the rename fails, the caller still gets the usable .tmp file.
        return compressed.renameTo(target) ? target : compressed;
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotations are handled; mirrored and transposed orientations fall
            // through to 0.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            // no EXIF: keep as decoded
        }
        return 0;
    }

    /**
     * A listener with response-style hooks; onStart does nothing.
     */
    public abstract static class ResponseListener implements DownloadListener {

        public abstract void onResponseSuccess(File file);

        public abstract void onResponseFailed(Exception e);

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(File file) {
            onResponseSuccess(file);
        }

        @Override
        public void onError(Throwable error) {
            // Throwables that are not Exceptions, such as Errors, are wrapped so onResponseFailed
            // always receives an Exception.
            onResponseFailed(error instanceof Exception ? (Exception) error : new Exception(error));
        }
    }
}
