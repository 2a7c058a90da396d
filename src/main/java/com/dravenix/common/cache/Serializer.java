/*
 * Converts cache values to byte arrays and back by writing a type tag with
 * DataOutputStream.writeUTF ahead of the payload, so that bytesToObj can choose the matching
 * decoder. objToBytes tests Serializable, then Bitmap, then byte[], and writes the tag and payload
 * into one in-memory buffer. The two methods share only the three tag constants, so changing one
 * makes earlier stored data unreadable. Null input gives null, and failures are logged rather than
 * thrown.
 */
package com.dravenix.common.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dravenix.common.utils.LogWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Serializer {

	/**
	 * Bitmap类型的本地存储支持
	 */
	private static final String TYPE_BITMAP = "Bitmap";

	/**
	 * bytes类型的本地存储支持
	 */
	private static final String TYPE_BYTES = "Bytes";
	
	/**
	 * Serializable类型的本地存储支持
	 */
	private static final String TYPE_SERIALIZABLE = "Serializable";

	/**
	 * 将不同类型的对象存储为bytes
	 * @param object
	 * @return
	 */
	public static byte[] objToBytes(Object object) {
		if (object == null) {
			return null;
		}
		// Each branch writes into this one buffer, so the tag lands directly before the payload;
		// an object of none of the three types leaves bys null.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] bys = null;
		if(object instanceof Serializable) {
			ObjectOutputStream oos = null;
			DataOutputStream dos = null;
			try {
				dos = new DataOutputStream(bos);
				// writeUTF stores a two-byte length and then the text, so the tag "Serializable"
				// takes 14 bytes ahead of the object stream.
				dos.writeUTF(TYPE_SERIALIZABLE);
				oos = new ObjectOutputStream(bos);
	            oos.writeObject(object);
	            bys = bos.toByteArray();
			} catch (IOException e) {
				LogWriter.debugError("IOExceprion :" + e.toString());
			} catch (Exception e) {
				LogWriter.debugError("Exceprion :" + e.toString());
			} finally {
				try {
					if(oos != null) {
						oos.close();
					}
				} catch (IOException e) {
					LogWriter.debugError("Close oos error :" + e.toString());
				}
				try {
					if(dos != null) {
						dos.close();
					}
				} catch (Exception e) {
					LogWriter.debugError("Close dos error :" + e.toString());
				}
			}
		} 
		else if(object instanceof Bitmap){
			Bitmap bitmap = (Bitmap)object;
			// A recycled bitmap has no pixels to compress, so nothing is stored.
			if(bitmap.isRecycled()) {
				return null;
			}
			DataOutputStream dos = null;
			try {
				dos = new DataOutputStream(bos);
				dos.writeUTF(TYPE_BITMAP);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
				bys = bos.toByteArray();
			} catch (IOException e) {
				LogWriter.debugError("IOException error :" + e.toString());
			} finally {
				try {
					if(dos != null) {
						dos.close();
					}
				} catch (Exception e) {
					LogWriter.debugError("Close dos error :" + e.toString());
				}
			}
		}
		else if(object instanceof byte[]) {
			DataOutputStream dos = null;
			try {
				dos = new DataOutputStream(bos);
				dos.writeUTF(TYPE_BYTES);
				// The raw bytes follow the tag with no length field, because bytesToObj treats the
				// rest of the array as the payload.
				dos.write((byte[])object);
				bys = bos.toByteArray();
			} catch (IOException e) {
				LogWriter.debugError("IOException error :" + e.toString());
			} finally {
				try {
					if(dos != null) {
						dos.close();
					}
				} catch (Exception e) {
					LogWriter.debugError("Close dos error :" + e.toString());
				}
			}
		}
		try {
			if(bos != null) {
				bos.close();
			}
		} catch (IOException e) {
			LogWriter.debugError("bos close error :" + e.toString());
		}
		return bys;
	}
	
	/**
	 * 将bytes转为对应的Object对象
	 * @param bys
	 * @return
	 */
	public static Object bytesToObj(byte[] bys) {
		if (bys == null) {
			return null;
		}
		ObjectInputStream ois = null;
		DataInputStream dis = null;
		Object object = null;
		ByteArrayInputStream bis = new ByteArrayInputStream(bys);
		try {
			dis = new DataInputStream(bis);
			// Input too short to hold a tag makes readUTF throw an IOException, which leaves
			// object null.
			String type = dis.readUTF();
			if(type.equals(TYPE_SERIALIZABLE)) {
				// Wrapping dis rather than bis continues reading right after the tag.
				ois = new ObjectInputStream(dis);
				try {
					object = ois.readObject();
				} catch (ClassNotFoundException e) {
					LogWriter.debugError("ClassNotFound error :" + e.toString());
				}
			} else if(type.equals(TYPE_BITMAP)) {
				object = BitmapFactory.decodeStream(dis);
			} else if(type.equals(TYPE_BYTES)) {
				// For a ByteArrayInputStream, available() is the count of unread bytes: a 7-byte
				// "Bytes" tag plus 4 data bytes in an 11-byte array gives a 4-byte result.
				byte[] data = new byte[dis.available()];
				dis.readFully(data);
				object = data;
			}
		} catch (IOException e) {
			LogWriter.debugError("IOException :" + e.toString());
		}
		finally {
			try {
				if(dis != null) {
					dis.close();
				}
			} catch (IOException e) {
				LogWriter.debugError("Close dis error :" + e.toString());
			}
			try {
				if(ois != null) {
					ois.close();
				}
			} catch (IOException e) {
				LogWriter.debugError("Close ois error :" + e.toString());
			}
			try {
				if(bis != null) {
					bis.close();
				}
			} catch (IOException e) {
				LogWriter.debugError("Close bis error :" + e.toString());
			}
		}
		// Null here means null input, an unknown tag or a failed decode.
		return object;
	}
	
}
