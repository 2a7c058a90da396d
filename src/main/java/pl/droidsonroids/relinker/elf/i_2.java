package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class i_2 extends c.d {
    public i_2(f_2 parser, c.b_2 header, int index) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry is at shoff + shentsize×index. The added terms total 28, which is sh_info in
        // ELF32.
        this.a = parser.m(allocate, header.d + (header.g * index) + 4 + 8 + 4 + 4 + 4 + 4);
    }
}
