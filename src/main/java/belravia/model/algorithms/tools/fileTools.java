/*
 * Counts molecule records across several files by opening each file with CDK's iterating SDF or
 * SMILES reader and stepping through every record. The flag picks the reader for all files alike.
 */
package belravia.model.algorithms.tools;

import java.io.FileInputStream;

import org.openscience.cdk.DefaultChemObjectBuilder;
import org.openscience.cdk.io.iterator.DefaultIteratingChemObjectReader;
import org.openscience.cdk.io.iterator.IteratingSDFReader;
import org.openscience.cdk.io.iterator.IteratingSMILESReader;

public class fileTools {

    public static int countElements(String[] inputFileMol, String directory, boolean isSMILEFile) {

        int count = 0;
        DefaultIteratingChemObjectReader o;

        for (String sfile: inputFileMol) {

            // The directory is joined by plain concatenation, so it must end with a path
            // separator.
            String sdfFile = directory + sfile;

            try {

                // READ MOLECULES FROM SDF FILE (IN case of SDF files)
                if (!isSMILEFile)
                    o = new IteratingSDFReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                    // IN case of SMILE files
                else
                    o = new IteratingSMILESReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());

                while (o.hasNext()) {
                    o.next();
                    count++;
                }
            } catch (Exception E) {
                System.err.println("Could not read " + sdfFile + ": " + E);
                E.printStackTrace();
            }
        }
        return count;
    }

}
