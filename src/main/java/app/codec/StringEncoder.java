package app.codec;

import org.apache.commons.codec.EncoderException;

public interface StringEncoder extends Encoder {
    String encodeString(String s) throws EncoderException;

}
