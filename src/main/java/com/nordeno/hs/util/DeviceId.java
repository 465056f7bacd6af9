/*
 * Produces a per-install device UUID and keeps it in a static field shared by every instance, so
 * constructing a DeviceId is how callers make sure getDeviceUuid returns a value. The first
 * construction looks in shared preferences, then in an encrypted file on external storage, and
 * only then derives a UUID from ANDROID_ID or draws a random one. The ID it settles on is written
 * back to preferences, and a newly made one also goes to the file, so later runs find it earlier
 * in that chain.
 */
package com.nordeno.hs.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceId {

    /**
     * Resolved once when the class loads; both the read and the write build the hidden file path
     * under this folder.
     */
    protected static final String devIdDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/acme/devid/";

    /**
     * Null until the first constructor run finishes; getDeviceUuid reads it without locking.
     */
    protected static UUID deviceUuid;

    public DeviceId(Context context) {
        // Double-checked locking: the outer test skips the lock once the value is set, and the
        // inner test stops two threads that both saw null from each building an ID.
        if (deviceUuid == null) {
            synchronized (DeviceId.class) {
                if (deviceUuid == null) {

                    final SharedPreferences prefs = context.getSharedPreferences("dev_id.xml", 0);

                    final String id = prefs.getString("dev_id", null);

                    if (id != null) {
                        deviceUuid = UUID.fromString(id);
                    } else {
                        if (readUuidFile() == null) {
                            final String androidId = Settings.Secure.getString(context.getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                            try {
                                // One specific ANDROID_ID value is not used as a seed and gets a
                                // random UUID instead; any other value goes through
                                // nameUUIDFromBytes, which yields the same UUID for the same
                                // ANDROID_ID every time.
                                if (!"9774d56d682e549c".equals(androidId)) {
                                    deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                                } else {
                                    deviceUuid = UUID.randomUUID();
                                }
                            } catch (UnsupportedEncodingException e) {
                                throw new RuntimeException(e);
                            }

                            // A failure to encrypt or write the file is only printed; the UUID
                            // still goes to preferences below.
                            try {
                                // 写文件
                                writeUuidFile(CryptoUtil.encrypt("ACME", deviceUuid.toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // 如果本地安全文件存在，则使用文件中的UUID
                            deviceUuid = UUID.fromString(readUuidFile());
                        }
                        // commit writes synchronously, so the ID is stored before the constructor
                        // returns.
                        prefs.edit().putString("dev_id", deviceUuid.toString()).commit();
                    }
                }
            }
        }
    }

    /**
     * Returns the decrypted UUID in canonical string form, or null when the folder or file is
     * missing or when reading, decrypting or parsing throws; UUID.fromString rejects content that
     * is not a UUID.
     */
    private static String readUuidFile() {
        try {
            File dir = new File(devIdDir);
            File target = new File(dir, ".dev_id.txt");

            if (!dir.exists()) {
                return null;
            }
            if (!target.exists()) {
                return null;
            }
            FileReader reader = new FileReader(target);
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[100];

            int length = -1;
            try {
                // Reads in 100-char chunks until read returns -1 at end of file.
                while ((length = reader.read(buffer)) > 0) {
                    sb.append(buffer, 0, length);
                }
            } finally {
                reader.close();
            }
            UUID uuid = UUID.fromString(CryptoUtil.decrypt("ACME", sb.toString()));
            return uuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void writeUuidFile(String uuid) {
        File dir = new File(devIdDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(devIdDir, ".dev_id.txt");
        // An existing file is never overwritten, so the first ID stored there is kept.
        if (!target.exists()) {
            try {
                OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(target), "utf-8");
                try {
                    writer.write(uuid);
                    writer.flush();
                } finally {
                    writer.close();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static UUID getDeviceUuid() {
        return deviceUuid;
    }
}
