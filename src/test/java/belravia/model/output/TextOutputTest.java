/*
 * Writes a three-column header and two rows through a space-separated and a comma-separated
 * PlainTextOutput and through ARFFTextOutput, then reads each file back to check line counts,
 * separators and parsed values. It finally appends a name holding a prime and checks how that name
 * is quoted.
 */
package belravia.model.output;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextOutputTest {

    // As the engines do: the header through a new file, then each row appended through a new
    // writer that is closed at once. Cells arrive with a trailing space; -999 is the placeholder.
    private static List<String> write(Path file, Function<FileWriter, TextOutput> maker) throws Exception {
        FileWriter fw = new FileWriter(file.toString());
        maker.apply(fw).writeHeader(new String[]{"name", "[N1]S", "[N2]S"});
        fw.close();
        for (String[] row : new String[][]{{"a.sdf_ethanol", "1.5 ", "-0.25 "}, {"a.sdf_mol_2", "-999", "-999"}}) {
            // Opening with append true keeps the header; without it each row would truncate the
            // file.
            fw = new FileWriter(file.toString(), true);
            maker.apply(fw).writeLine(row);
            fw.close();
        }
        return Files.readAllLines(file);
    }

    private static TextOutput plain(FileWriter fw, String separator) {
        TextOutput textout = new PlainTextOutput(fw);
        textout.setItemSeparator(separator);
        return textout;
    }

    @Test
    void txtCsvAndArffFilesReadBack(@TempDir Path dir) throws Exception {
        List<String> txt = write(dir.resolve("out.txt"), fw -> plain(fw, " "));
        assertEquals(3, txt.size());
        assertEquals(List.of("name", "[N1]S", "[N2]S"), List.of(txt.get(0).split("\\s+")));
        // Each cell ends in a space, so the line is trimmed and split on runs of whitespace.
        assertEquals(List.of("a.sdf_ethanol", "1.5", "-0.25"), List.of(txt.get(1).trim().split("\\s+")));

        List<String> csv = write(dir.resolve("out.csv"), fw -> plain(fw, ","));
        assertEquals("name,[N1]S,[N2]S", csv.get(0));
        assertEquals(-0.25, Double.parseDouble(csv.get(1).split(",")[2].trim()));
        assertEquals("a.sdf_mol_2,-999,-999", csv.get(2));

        List<String> arff = write(dir.resolve("out.arff"), ARFFTextOutput::new);
        assertEquals(List.of("@relation descriptors", "", "@attribute name string", "@attribute [N1]S numeric",
                "@attribute [N2]S numeric", "", "@data"), arff.subList(0, 7));
        // "a.sdf_ethanol" holds none of the characters that trigger quoting, so its first cell
        // comes back bare.
        String[] row = arff.get(7).split(",");
        assertEquals("a.sdf_ethanol", row[0]);
        assertEquals(1.5, Double.parseDouble(row[1].trim()));
        assertEquals("a.sdf_mol_2,-999,-999", arff.get(8));
        // Seven header lines plus two rows give nine lines.
        assertEquals(9, arff.size());

        // A name with a prime is quoted, so its quote opens no string that runs over the values.
        FileWriter fw = new FileWriter(dir.resolve("out.arff").toString(), true);
        // Appending to the same file puts this row at index 9.
        new ARFFTextOutput(fw).writeLine(new String[]{"a.sdf_5'-AMP", "1.5 "});
        fw.close();
        // The prime becomes backslash-prime inside single quotes, while the value "1.5 " keeps its
        // trailing space because only the name is rewritten.
        assertEquals("'a.sdf_5\\'-AMP',1.5 ", Files.readAllLines(dir.resolve("out.arff")).get(9));
    }
}
