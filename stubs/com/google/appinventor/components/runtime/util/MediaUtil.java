// Stand-in for the App Inventor runtime, the host that loads these extensions (not served by a registry).
package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.Form;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Loads the media that blocks name: a file path (with or without file://) or an asset name. */
public final class MediaUtil {
  private MediaUtil() {
  }

  public static BitmapDrawable getBitmapDrawable(Form form, String mediaPath) throws IOException {
    String path = mediaPath.startsWith("file://") ? mediaPath.substring(7) : mediaPath;
    // No http or content paths here, unlike App Inventor, which loads those too.
    try (InputStream in = path.startsWith("/") ? new FileInputStream(path) : form.getAssets().open(path)) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap == null) {
        throw new IOException("Not an image: " + mediaPath);
      }
      return new BitmapDrawable(form.getResources(), bitmap);
    }
  }
}
