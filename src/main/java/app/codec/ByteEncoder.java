package app.codec;

import org.apache.commons.codec.EncoderException;

public interface ByteEncoder extends Encoder {

    byte[] encode(byte[] bArr) throws EncoderException;
}
