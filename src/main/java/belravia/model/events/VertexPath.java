/*
 * Lists every path of the requested bond lengths that starts at each heavy atom, then tallies
 * those paths by length and starting atom. calculate encodes each path from
 * PathTools.getPathsOfLength as space-terminated atom indices. getMatrixIncidence parses that list
 * back and counts the paths for each start index.
 */
package belravia.model.events;

import java.util.ArrayList;
import java.util.List;

import org.openscience.cdk.graph.PathTools;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;

public class VertexPath {

    private static IAtomContainer iAtomC;

    public static ArrayList calculate(IAtomContainer iatomc, int[] length) {

        ArrayList path = new ArrayList();

        // Indices in the path strings refer to this hydrogen-stripped container, which is kept in
        // the static iAtomC.
        iAtomC = AtomContainerManipulator.removeHydrogens(iatomc);

        for (int order : length) {
            // Each atom is used as a start, so a path with two distinct ends is listed once from
            // each end.
            for (IAtom atm : iAtomC.atoms()) {
                List<List<IAtom>> p = PathTools.getPathsOfLength(iAtomC, atm, order);

                for (List<IAtom> latom : p) {
                    String pa = "";
                    for (IAtom at : latom) {
                        int iAt = iAtomC.getAtomNumber(at);
                        pa += iAt + " ";
                    }
                    path.add(pa);
                }
            }
        }

        return path;

    }


    /**
     * The row index is the path length and the column is the starting atom index; rows run from 0
     * to the largest length, and lengths not listed leave rows of zeros. Example: length {1, 2}
     * gives 3 rows, and "3 4 5 " (three tokens, length 2) increments MI[2][3]. Column count comes
     * from iatomc, so every index in subgraph must stay below its atom count.
     */
    public static double[][] getMatrixIncidence(IAtomContainer iatomc, int[] length, ArrayList subgraph) {

        double[][] MI;
        int max = 0;

        for (int order : length) {
            max = Math.max(max, order + 1);
        }

        MI = new double[max][iatomc.getAtomCount()];

        for (Object subg : subgraph) {
            String[] strpath = subg.toString().split(" ");
            for (int order : length) {
                if (order + 1 == strpath.length) {
                    int num = Integer.parseInt(strpath[0]);
                    MI[order][num]++;
                }
            }
        }

        return MI;
    }

    private static boolean isPossible(String str) {
        String[] st;
        int i, j;
        st = str.split(" ");

        i = Integer.parseInt(st[0]);
        j = Integer.parseInt(st[st.length - 1]);

        if (i <= j) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isValidateS(ArrayList camino, String cami, int length) {
        //Valida que cami no sea igual a ninguno de los primeros length caminos
        for (int i = 0; i < length; i++) {

            if (containS((String) camino.get(i), cami)) {
                return false;
            }
        }
        return true;
    }

    private static boolean containS(String s, String c) {

        if (s.equals(c)) {
            return true;
        } else {
            return false;
        }
    }
}
