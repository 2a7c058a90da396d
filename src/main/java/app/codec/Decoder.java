package app.codec;

import org.apache.commons.codec.DecoderException;

public interface Decoder {
    Object decode(Object obj) throws DecoderException;

}
