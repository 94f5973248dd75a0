package belravia.model.output;

import java.io.IOException;

/**
 * Writes the descriptor table to the output file the user chose: one header row with the column
 * names, then one row per molecule. The engines make one writer per row around a FileWriter they
 * close right after, so a writer keeps no state between rows and writes straight through.
 */
public interface TextOutput {

    /**
     * Sets the text put between two items of a row.
     */
    public void setItemSeparator(String separator);

    /**
     * Writes the row of column names; the first column is the molecule name.
     */
    public void writeHeader(String[] names) throws IOException;

    /**
     * Writes one row of items, in column order.
     */
    public void writeLine(String[] items) throws IOException;
}
