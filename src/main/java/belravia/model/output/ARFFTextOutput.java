package belravia.model.output;

import java.io.FileWriter;
import java.io.IOException;

/**
 * ARFF table: the header declares the first column (the molecule name) as a string attribute and
 * every other column as a numeric attribute, one @attribute line each, then opens the @data
 * section; every row is one comma-separated data line, as PlainTextOutput writes it, with the
 * name quoted when it holds a character that ARFF reads as a quote, comment, brace or separator.
 */
public class ARFFTextOutput extends PlainTextOutput {

    public ARFFTextOutput(FileWriter writer) {
        super(writer);
        setItemSeparator(",");
    }

    public void writeHeader(String[] names) throws IOException {
        StringBuilder header = new StringBuilder("@relation descriptors\n\n");
        for (int i = 0; i < names.length; i++) {
            header.append("@attribute ").append(names[i]).append(i == 0 ? " string\n" : " numeric\n");
        }
        header.append("\n@data\n");
        writer.write(header.toString());
    }

    public void writeLine(String[] items) throws IOException {
        String[] row = items.clone();
        if (row[0].matches(".*['\"%{}\\\\,\\s].*")) {
            row[0] = "'" + row[0].replace("\\", "\\\\").replace("'", "\\'") + "'";
        }
        super.writeLine(row);
    }
}
