// Stand-in for the ad SDK's feedback upload: appends each message, one a line, to files/feedback.txt.
package com.xiaozhou.gremorelib.fk.manager;

import com.xiaozhou.gremorelib.oututils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FkManager {
    public static void feedbackMsg(String msg) {
        File file = new File(Utils.getApp().getFilesDir(), "feedback.txt");
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write((msg.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
