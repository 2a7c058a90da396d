package app.codec;

import java.util.Comparator;

import org.apache.commons.codec.EncoderException;

public class EncodingComparator implements Comparator {


    private final StringEncoder encoder;

    @Deprecated
    public EncodingComparator() {
        encoder = null;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int compareCode = 0;
        try {
            Comparable<Object> v1 = (Comparable<Object>)encoder.encode(o1);
            Comparable<Object> v2 = (Comparable<Object>)encoder.encode(o2);
            compareCode = v1.compareTo(v2);
        }catch (EncoderException encoderException){

        }
        return compareCode;
    }

    public EncodingComparator(StringEncoder encoder){
        this.encoder = encoder;
    }
}
