package app.codec;

import org.apache.commons.codec.DecoderException;

public interface StringDecoder extends Decoder{
    String decode(String str) throws DecoderException;
}
