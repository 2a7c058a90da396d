/*
 * Reads just the info word of one 32-bit ELF section header entry.
 */
package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class i_2 extends Elf.SectionHeader {
    public i_2(ElfParser parser, Elf.Header header, int index) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The added sizes sum to 28, which is where sh_info sits in an ELF32 section header entry.
        this.info = parser.readWord(allocate, header.shoff + (header.shentsize * index) + 4 + 8 + 4 + 4 + 4 + 4);
    }
}
