/*
 * Holds shared string constants: a version label and the identifiers for six output file formats.
 */
package belravia.model.output;

public class CDKDescConstants {

    //General
    public static final String VERSION = "1.00";
    //Constants that indicates file output formats
    public static final String OUTPUT_CSV = "CSV";
    public static final String OUTPUT_TAB = "TAB";
    public static final String OUTPUT_SPC = "SPC";
    public static final String OUTPUT_ARFF = "ARFF";
    public static final String OUTPUT_SDF = "SDF";
    public static final String OUTPUT_CML = "CML";

    /**
     * Private, so the class is never instantiated and is used only through its static fields.
     */
    private CDKDescConstants() {
    }

}
