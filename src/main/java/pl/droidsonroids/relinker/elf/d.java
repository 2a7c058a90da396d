/*
 * Reads a 32-bit ELF file header through ElfParser at the fixed offsets of the ELF32 layout. It
 * then acts as the factory for program headers, i_2 section headers and dynamic structures,
 * passing itself so those readers reuse its byte order and table offsets.
 */
package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class d extends Elf.Header {
    private final ElfParser m;

    public d(boolean bigEndian, ElfParser parser) throws IOException {
        this.bigEndian = bigEndian;
        this.m = parser;
        // Four bytes cover the widest field read here; the offsets follow ELF32, for example
        // e_phoff at 28 and e_shoff at 32.
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = parser.readHalf(allocate, 16L);
        this.phoff = parser.readWord(allocate, 28L);
        this.shoff = parser.readWord(allocate, 32L);
        this.phentsize = parser.readHalf(allocate, 42L);
        this.phnum = parser.readHalf(allocate, 44L);
        this.shentsize = parser.readHalf(allocate, 46L);
        this.shnum = parser.readHalf(allocate, 48L);
        this.shstrndx = parser.readHalf(allocate, 50L);
    }

    @Override
    public Elf.DynamicStructure getDynamicStructure(long offset, int index) throws IOException {
        return new Dynamic32Structure(this.m, this, offset, index);
    }

    @Override
    public Elf.ProgramHeader getProgramHeader(long index) throws IOException {
        return new Program32Header(this.m, this, index);
    }

    @Override
    public Elf.SectionHeader getSectionHeader(int index) throws IOException {
        return new i_2(this.m, this, index);
    }
}
