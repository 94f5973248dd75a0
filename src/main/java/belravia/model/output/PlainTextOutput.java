/*
 * Base writer for the text formats: writeHeader and writeLine both end in the same
 * join-and-newline write, and ARFFTextOutput replaces only the header.
 */
package belravia.model.output;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Plain text table: every row, the header included, is its items joined by the item separator
 * ("," for .csv, " " for .txt) and ended by a line break.
 */
public class PlainTextOutput implements TextOutput {

    /**
     * Protected so that ARFFTextOutput can write its header text directly.
     */
    protected FileWriter writer;
    private String itemSeparator = " ";

    // The writer may be null when the caller only sets the separator and builds a new output
    // before writing.
    public PlainTextOutput(FileWriter writer) {
        this.writer = writer;
    }

    public void setItemSeparator(String separator) {
        this.itemSeparator = separator;
    }

    public void writeHeader(String[] names) throws IOException {
        writeLine(names);
    }

    public void writeLine(String[] items) throws IOException {
        // {"a", "b"} with "," writes "a,b" and a line break; nothing is flushed here, so the text
        // reaches the file when the FileWriter is flushed or closed.
        writer.write(String.join(itemSeparator, items) + "\n");
    }
}
