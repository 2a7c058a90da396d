package app.codec;

import org.apache.commons.codec.DecoderException;

public interface ByteDecoder extends Decoder{
    byte[] decode(byte[] bArr) throws DecoderException;
}
