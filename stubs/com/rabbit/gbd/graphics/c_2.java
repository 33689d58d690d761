/* Stand-in for the engine's texture: an image read from a file; j() decodes it. */
package com.rabbit.gbd.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class c_2 {
	private InputStream in;
	Bitmap bitmap;

	public c_2(InputStream in) {
		this.in = in;
	}

	public void j() {
		if (in != null) {
			bitmap = BitmapFactory.decodeStream(in);
			try {
				in.close();
			} catch (IOException e) {
			}
			in = null;
		}
	}
}
