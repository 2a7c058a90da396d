/*
 * Converts objects to tagged byte arrays and back. objToBytes writes a type tag with writeUTF,
 * then the payload: Java serialization, a PNG-compressed bitmap, or raw bytes. bytesToObj reads
 * the tag back and chooses the matching decoder. I/O failures are logged and produce null instead
 * of an exception.
 */
package com.frame.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.frame.utils.LogWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <p>Title:序列化</p>
 */
public class Serializer {

    /**
     * These tags are compared with equals in bytesToObj, so changing one leaves previously written
     * data unreadable as its type.
     */
    private final static String TYPE_SERIALIZABLE = "Serializable";
    private final static String TYPE_BITMAP = "Bitmap";
    private final static String TYPE_BYTES = "Bytes";

	/**
	 * 对象序列化成byte[]
	 * @param data
	 * @return 序列化后的字节数组
	 */
	public static byte[] objToBytes(Object data){
		// Null input gives null output; so does any input that is not Serializable, a Bitmap or a
		// byte[].
		if (data == null) return null; 
        byte[] datasource = null;
        ObjectOutputStream oos = null;
        DataOutputStream dos = null;
        // Every writer below writes into this one buffer, so the tag and the payload end up in a
        // single array.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        if (data instanceof Serializable) {
            try {
                dos = new DataOutputStream(bos);
                // writeUTF writes a 2-byte length and then the characters; "Serializable" takes 14
                // bytes, and the ObjectOutputStream header follows directly after it.
                dos.writeUTF(TYPE_SERIALIZABLE);
                oos = new ObjectOutputStream(bos);
                oos.writeObject(data);
                datasource = bos.toByteArray();
            } catch (IOException e) {
                LogWriter.debugError("IOExceprion :" + e.toString());
            }catch (Exception e) {
                LogWriter.debugError("Exceprion :" + e.toString());
            }finally {
                try {
                    oos.close();
                } catch (IOException e) {
                    LogWriter.debugError("Close oos error :"+e.toString());
                }
				try {
					dos.close();
				} catch (Exception e) {
					LogWriter.debugError("Close dos error :"+e.toString());
				}
            }
        } else if (data instanceof Bitmap) {
            Bitmap bmp = (Bitmap)data;
            // A recycled bitmap is skipped, so datasource stays null and the method returns null.
            if (!bmp.isRecycled()) {
                dos = new DataOutputStream(bos);
                try {
                    dos.writeUTF(TYPE_BITMAP);
                    // PNG is lossless, so Android ignores the quality value of 100.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    datasource = bos.toByteArray();
                } catch (IOException e) {
                    LogWriter.debugError("IOException error :"+e.toString());
                }finally{
                    try {
                        dos.close();
                    } catch (Exception e) {
                        LogWriter.debugError("Close dos error :"+e.toString());
                    }
                }
            }
        }else if(data instanceof byte[]){
            dos = new DataOutputStream(bos);
            try {
                dos.writeUTF(TYPE_BYTES);
                dos.write((byte[]) data);
                datasource = bos.toByteArray();
            } catch (IOException e) {
                LogWriter.debugError("IOException error :"+e.toString());
            }finally{
                try {
                    dos.close();
                } catch (Exception e) {
                    LogWriter.debugError("Close dos error :"+e.toString());
                }
            }
        }
        try {
            bos.close();
        } catch (IOException e) {
            LogWriter.debugError("bos close error :"+e.toString());
        }
        // Null whenever no branch matched or a write failed before toByteArray ran.
        return datasource;
	}
	
	/**
	 * 将byte[]反序列化成对应的java对象
	 * @param data
	 * @return 反序列化后获得的java对象
	 */
	public static Object bytesToObj(byte[] data){
		if (data == null) return null; 
		ByteArrayInputStream bis = new ByteArrayInputStream(data);
		ObjectInputStream ois = null;
		DataInputStream dis = new DataInputStream(bis);
		try {
        	// Reads the length-prefixed tag, which leaves the stream positioned at the start of
        	// the payload.
        	String type = dis.readUTF();
            if (type.equals(TYPE_SERIALIZABLE)) {
            	// Built on dis rather than bis so that it reads from just after the tag.
            	ois = new ObjectInputStream(dis);
            	return ois.readObject();
            } else if (type.equals(TYPE_BITMAP)) {
                // decodeStream returns null if the remaining bytes are not a decodable image.
                return BitmapFactory.decodeStream(dis);
            }else if(type.equals(TYPE_BYTES)){
                // available() here is the number of bytes left after the tag; for example, a
                // 17-byte array with the 7-byte "Bytes" tag yields a 10-byte result.
                byte[] result = new byte[dis.available()];
                dis.readFully(result);
                return result;
            }
		} catch (IOException e) {
            LogWriter.debugError("IOException :" + e.toString());
		} catch (ClassNotFoundException e){
            LogWriter.debugError("ClassNotFound error :"+e.toString());
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException e) {
	                LogWriter.debugError("Close dis error :"+e.toString());
				}
			}
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
	                LogWriter.debugError("Close ois error :"+e.toString());
				}
			}
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
	                LogWriter.debugError("Close bis error :"+e.toString());
				}
			}
		}
		// Reached when the tag is unknown or decoding threw; in every case the finally block has
		// already closed the streams.
		return null;
	}
}
