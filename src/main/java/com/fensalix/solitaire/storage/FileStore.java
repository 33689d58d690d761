/*
 * Reaches the Android app-private file area through the Context kept in ContextHolder.context,
 * casting it afresh on each call, so that holder must be set first. It opens buffered data streams
 * for reading and writing, deletes files, and checks whether a name exists.
 */
package com.fensalix.solitaire.storage;

import android.content.Context;

import com.rabbit.gbd.ContextHolder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileStore{
	
	
	/**
	 * The caller owns the returned stream and must close it, which also closes the underlying file
	 * stream; a missing file throws FileNotFoundException.
	 */
	public DataInputStream openInput(String fileName) throws FileNotFoundException {
		Context context = (Context) ContextHolder.context;
		FileInputStream fis = context.openFileInput(fileName);
		BufferedInputStream bis = new BufferedInputStream(fis);
		DataInputStream dis = new DataInputStream(bis);
		return dis;
	}

	/**
	 * mode goes straight to openFileOutput; writes are buffered, so data reaches the file only
	 * after flush or close.
	 */
	public DataOutputStream openOutput(String fileName, int mode) throws FileNotFoundException {
		Context context = (Context) ContextHolder.context;
		FileOutputStream fos = context.openFileOutput(fileName, mode);
		BufferedOutputStream bos = new BufferedOutputStream(fos);
		DataOutputStream dos = new DataOutputStream(bos);
		return dos;
	}
	
	public DataOutputStream openOutput(String fileName) throws FileNotFoundException {
		return openOutput(fileName, Context.MODE_PRIVATE);
	}
	
	public void deleteFile(String filename) {
		Context context = (Context) ContextHolder.context;
		context.deleteFile(filename);
	}
	
	/**
	 * Linear scan of fileList with exact, case-sensitive name matching, stopping at the first hit.
	 */
	public boolean exists(String filename) {
		boolean found = false;
		Context context = (Context) ContextHolder.context;
		String[] files = context.fileList();
		for (int i = 0; i < files.length; i++) {
			if (files[i].equals(filename)) {
				found = true;
				break;
			}
		}
		return found;
	}

}
