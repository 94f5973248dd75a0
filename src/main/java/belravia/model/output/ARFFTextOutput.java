/*
 * Writes the table as ARFF by putting an ARFF header ahead of the plain text rows; the rows go
 * through the inherited writeLine with the comma separator set in the constructor.
 */
package belravia.model.output;

import java.io.FileWriter;
import java.io.IOException;

/**
 * ARFF table: the header declares the first column (the molecule name) as a string attribute and
 * every other column as a numeric attribute, one @attribute line each, then opens the @data
 * section; every row is one comma-separated data line, as PlainTextOutput writes it.
 */
public class ARFFTextOutput extends PlainTextOutput {

    public ARFFTextOutput(FileWriter writer) {
        super(writer);
        setItemSeparator(",");
    }

    public void writeHeader(String[] names) throws IOException {
        StringBuilder header = new StringBuilder("@relation descriptors\n\n");
        for (int i = 0; i < names.length; i++) {
            // Names are written exactly as given: {"Name", "X1"} gives "@attribute Name string"
            // and "@attribute X1 numeric".
            header.append("@attribute ").append(names[i]).append(i == 0 ? " string\n" : " numeric\n");
        }
        header.append("\n@data\n");
        writer.write(header.toString());
    }
}
