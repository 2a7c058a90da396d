package app.codec;

import org.apache.commons.codec.EncoderException;

public interface Encoder {
    Object encode(Object obj) throws EncoderException;
}
