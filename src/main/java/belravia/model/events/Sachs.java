/*
 * Collects string encodings of subgraphs of a molecule's heavy-atom graph for orders 2 to 8:
 * length-1 paths and cycles of several sizes, alone or combined so that no two parts share an
 * atom. calculate strips hydrogens and hands the container to sachOrder, which dispatches each
 * requested order to a sachOrderN method and concatenates their lists into the static subgSach.
 * getPathOrder1 and getCycle supply every part as a space-separated list of atom indices.
 * isContain tests two parts for a shared index, and accepted parts are joined with a space.
 * getSach later filters the stored list by index count, so it relies on an earlier calculate call.
 */
package belravia.model.events;

import java.util.ArrayList;
import java.util.List;

import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IRingSet;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;

import belravia.model.events.conexsubgraph.ChainKierHallGraph;
import belravia.model.events.conexsubgraph.PathKierHallGraph;

public class Sachs {

    /**
     * Hydrogen-stripped container from the latest calculate call; each call overwrites it, so all
     * callers share this state.
     */
    private static IAtomContainer iAtomC;
    private static ArrayList path;
    private static IRingSet rings;
    private static ArrayList ppath;
    /**
     * Result of the most recent calculate; it stays null until calculate runs, so calling getSach
     * first throws NullPointerException.
     */
    private static ArrayList subgSach;
    private static int MAX_SUBG = 100000;

    /**
     * Splits both strings on single spaces and compares every token pair, returning true at the
     * first equal pair, so the cost is the product of the token counts. Example: "0 1" and "1 2"
     * share "1" and give true, while "0 1" and "2 3" give false. Callers treat false as meaning
     * the two parts are atom-disjoint.
     */
    private static boolean isContain(String s1, String s2) throws Throwable {
        //Pre: s1 y s2 estan separadas por espacios
        //Verifica si algun atomo de s2 esta contenido en s1
        
        String[] st1;
        String[] st2;
        st1 = s1.split(" ");
        st2 = s2.split(" ");
        
        int st1L = st1.length;
        int st2L = st2.length;
        for (int i = 0; i < st1L; i++) {
            for (int j = 0; j < st2L; j++) {
                if (st1[i].equals(st2[j])) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Hydrogens are stripped before any subgraph is built, so every index in the result refers to
     * the stripped container rather than to iatom. The list is returned and also kept in subgSach
     * for getSach.
     */
    public static ArrayList calculate(IAtomContainer iatom, int[] order)
            throws Throwable {

        path = new ArrayList<>();
        iAtomC = AtomContainerManipulator.removeHydrogens(iatom);
        
        subgSach = sachOrder(iAtomC, order);

        return subgSach;
    }
    
    /**
     * Keeps the entries whose split on spaces yields exactly N tokens, in the order calculate
     * produced them. Example: with N = 4, "0 1 2 3" is kept and "0 1 2" is dropped. N of zero or
     * less gives an empty list, because split always returns at least one token.
     */
    public static ArrayList getSach(int N) throws Throwable {
    //Devuelve los subgrafos de Sach de un orden indicado existentes en subgSach
        
        String str;
        ArrayList sgsach = new ArrayList<>();
        int subgSachsize = subgSach.size();
        
        for (int i = 0; i < subgSachsize; i++) {
            str = (String) subgSach.get(i);
            String[] st = str.split(" ");
            if (st.length == N) {
                sgsach.add(str);
            }
        }
        return sgsach;
    }
    
    private static void freeMemory() {
        long minRunningMemory = 1024;
        Runtime runtime = Runtime.getRuntime();
        if (runtime.freeMemory() < minRunningMemory) {
            System.gc();
        }
    }
    
    /**
     * Turns each index list from ChainKierHallGraph into a space-joined string, for example [0, 1,
     * 2] becomes "0 1 2", and drops empty lists. getPathOrder1 uses the same format, so parts from
     * either source can be compared by isContain and concatenated.
     */
    private static ArrayList getCycle(IAtomContainer localAtomContainer, int option) throws Throwable {
        String pcycle;
        ArrayList ncycles = new ArrayList<>();
        List<List<Integer>> cycle = ChainKierHallGraph.subGraph(localAtomContainer, option);

        for (List list : cycle) {
            int llist = list.size();
            if (llist > 0) {
                Object numb = list.get(0);
                pcycle = numb.toString();
                for (int i = 1; i < llist; i++) {
                    numb = list.get(i);
                    pcycle += " " + numb.toString();
                }
                ncycles.add(pcycle);
            }
        }

        return ncycles;
    }
    
    /**
     * Applies the same conversion as getCycle to PathKierHallGraph subgraphs with argument 1,
     * giving the length-1 path parts that orders 2 and 4 to 8 build on.
     */
    private static ArrayList getPathOrder1(IAtomContainer localAtomContainer) throws Throwable {
        String ppath;
        List<List<Integer>> path1 = PathKierHallGraph.subGraph(localAtomContainer, 1);
     
        ArrayList npath = new ArrayList<>();
        
        for (List list : path1) {
            int llist = list.size();
            if (llist > 0) {
                Object numb = list.get(0);
                ppath = numb.toString();
                for (int i = 1; i < llist; i++) {
                    numb = list.get(i);
                    ppath += " " + numb.toString();
                }
                npath.add(ppath);
            }
        }
        
        return npath;
    }
        
    /**
     * Walks option in its given order and appends each order's list to sachAll, so the result
     * follows the sequence of option and a repeated value repeats its entries. Each sachOrderN
     * call fetches its parts again from scratch.
     */
    private static ArrayList sachOrder(IAtomContainer localAtomContainer, int[] option) throws Throwable {

        int loption = option.length;
        ArrayList temp = new ArrayList<>();
        ArrayList sachAll = new ArrayList<>();

        for (int i = 0; i < loption; i++) {

            if (option[i] == 2) {
                temp = sachOrder2(localAtomContainer);
            } else if (option[i] == 3) {
                temp = sachOrder3(localAtomContainer);
            } else if (option[i] == 4) {
                temp = sachOrder4(localAtomContainer);
            } else if (option[i] == 5) {
                temp = sachOrder5(localAtomContainer);
            } else if (option[i] == 6) {
                temp = sachOrder6(localAtomContainer);
            } else if (option[i] == 7) {
                temp = sachOrder7(localAtomContainer);
            } else if (option[i] == 8) {
                temp = sachOrder8(localAtomContainer);
            }

            //Agregar toda la lista temp a sachAll
            for (Object tob : temp) {
                sachAll.add(tob);
            }
        }
        return sachAll;
    }
    
    private static ArrayList sachOrder2(IAtomContainer localAtomContainer) throws Throwable {
        //Caminos de longitud 1
        return getPathOrder1(localAtomContainer);
    }

    private static ArrayList sachOrder3(IAtomContainer localAtomContainer) throws Throwable {
        //Ciclo de longitud 3
        return getCycle(localAtomContainer, 3);
    }

    private static ArrayList sachOrder4(IAtomContainer localAtomContainer) throws Throwable {
        //Caminos de longitud 1,1
        ArrayList psach = new ArrayList<>();
        String camino1;
        String camino2;
        ArrayList ppath = getPathOrder1(localAtomContainer);
        //Solo se combinan caminos que no comparten atomos

        int lppath = ppath.size();

        // j starts at i + 1, so each unordered pair is tried once. For example, paths "0 1" and "2
        // 3" yield "0 1 2 3", while "0 1" with "1 2" is dropped for sharing atom 1.
        for (int i = 0; i < lppath; i++) {
            for (int j = i + 1; j < lppath; j++) {
                camino1 = (String) ppath.get(i);
                camino2 = (String) ppath.get(j);
                if (!isContain(camino1, camino2)) {
                    psach.add(camino1 + " " + camino2);
                }
            }
        }

        /*Ciclo de longitud 4*/
        ArrayList pcycle = getCycle(localAtomContainer, 4);

        // Single 4-cycles are appended after the path pairs, so every pair entry comes before
        // every cycle entry in the list.
        if (pcycle.size() > 0) {
            for (Object cycle : pcycle) {
                psach.add(cycle);
            }
        }

        return psach;
    }

    private static ArrayList sachOrder5(IAtomContainer localAtomContainer) throws Throwable {
        //Camino de longitud 1 y ciclo de longitud 3
        ArrayList psach = new ArrayList<>();
        String camino1;
        String camino2;
        ArrayList ppath = getPathOrder1(localAtomContainer);
        ArrayList scycle = getCycle(localAtomContainer, 3);
        
        int lppath = ppath.size();
        int lscycle = scycle.size();
        
        // Paths and 3-cycles come from different lists, so every pairing is tried, not only j > i.
        // With no 3-cycles this block adds nothing.
        if (lscycle > 0) {
            for (int i = 0; i < lppath; i++) {
                for (int j = 0; j < lscycle; j++) {
                    camino1 = (String) ppath.get(i);
                    camino2 = (String) scycle.get(j);
                    if (!isContain(camino1, camino2)) {
                        psach.add(camino1 + " " + camino2);
                    }
                }
            }
        }

        /*Ciclo de longitud 5*/
        ArrayList pcycle = getCycle(localAtomContainer, 5);

        if (pcycle.size() > 0) {
            for (Object cycle : pcycle) {
                psach.add(cycle);
            }
        }
        return psach;
    }

    private static ArrayList sachOrder6(IAtomContainer localAtomContainer) throws Throwable {
        ArrayList psach = new ArrayList<>();
        String camino1;
        String camino2;
        String camino3;
        ArrayList ppath = getPathOrder1(localAtomContainer);

        int lppath = ppath.size();

        //Caminos de longitud 1,1,1
        for (int i = 0; i < lppath; i++) {
            for (int j = i + 1; j < lppath; j++) {
                for (int k = j + 1; k < lppath; k++) {
                    camino1 = (String) ppath.get(i);
                    camino2 = (String) ppath.get(j);
                    camino3 = (String) ppath.get(k);
                    // All three pairs must be disjoint; for example, the triple "0 1", "2 3", "3
                    // 4" fails on its last pair.
                    if (!isContain(camino1, camino2) && !isContain(camino1, camino3) && !isContain(camino2, camino3)) {
                        psach.add(camino1 + " " + camino2 + " " + camino3);
                    }
                }
            }
        }

        /*Ciclos de longitud 3,3*/
        ArrayList pcycle3 = getCycle(localAtomContainer, 3);
        int lpcycle3 = pcycle3.size();

        // Two distinct 3-cycles are joined once per unordered pair, and only when they share no
        // atom.
        if (lpcycle3 > 0) {
            for (int i = 0; i < lpcycle3; i++) {
                for (int j = i + 1; j < lpcycle3; j++) {
                    camino1 = (String) pcycle3.get(i);
                    camino2 = (String) pcycle3.get(j);
                    if (!isContain(camino1, camino2)) {
                        psach.add(camino1 + " " + camino2);
                    }
                }
            }
        }

        /*Camino de longitud 1 y ciclo de longitud 4*/
        ArrayList pcycle4 = getCycle(localAtomContainer, 4);
        int lpcycle4 = pcycle4.size();

        // Every path is paired with every 4-cycle; a path whose atoms lie on the cycle shares an
        // index with it and is skipped.
        if (lpcycle4 > 0) {
            for (int i = 0; i < lppath; i++) {
                for (int j = 0; j < lpcycle4; j++) {
                    camino1 = (String) ppath.get(i);
                    camino2 = (String) pcycle4.get(j);
                    if (!isContain(camino1, camino2)) {
                        psach.add(camino1 + " " + camino2);
                    }
                }
            }
        }

        /*Ciclo de longitud 6*/
        ArrayList pcycle = getCycle(localAtomContainer, 6);
        if (pcycle.size() > 0) {
            for (Object cycle : pcycle) {
                psach.add(cycle);
            }
        }

        return psach;
    }

    private static ArrayList sachOrder7(IAtomContainer localAtomContainer) throws Throwable {
        ArrayList psach = new ArrayList<>();
        /*Caminos de longitud 1,1 y ciclo de longitud 3*/
        String camino1;
        String camino2;
        String camino3;
        ArrayList ppath = getPathOrder1(localAtomContainer);

        int lppath = ppath.size();

        ArrayList pcycle3 = getCycle(localAtomContainer, 3);
        int lpcycle3 = pcycle3.size();

        if (lpcycle3 > 0) {
            // Two distinct paths (i < j) are combined with any 3-cycle, and all three must be
            // pairwise disjoint. The cycle loop is innermost, so output is grouped by path pair.
            for (int i = 0; i < lppath; i++) {
                for (int j = i + 1; j < lppath; j++) {
                    for (int k = 0; k < lpcycle3; k++) {
                        camino1 = (String) ppath.get(i);
                        camino2 = (String) ppath.get(j);
                        camino3 = (String) pcycle3.get(k);
                        if (!isContain(camino1, camino2) && !isContain(camino1, camino3) && !isContain(camino2, camino3)) {
                            psach.add(camino1 + " " + camino2 + " " + camino3);
                        }
                    }
                }
            }
        }

        /*Ciclos de longitud 5,1*/
        ArrayList pcycle5 = getCycle(localAtomContainer, 5);
        int lpcycle5 = pcycle5.size();

        // Each path is paired with each 5-cycle and kept when they share no atom.
        if (lpcycle5 > 0) {
            for (int i = 0; i < lppath; i++) {
                for (int j = 0; j < lpcycle5; j++) {
                    camino1 = (String) ppath.get(i);
                    camino2 = (String) pcycle5.get(j);
                    if (!isContain(camino1, camino2)) {
                        psach.add(camino1 + " " + camino2);
                    }
                }
            }
        }

        /*Ciclos de longitud 3,4*/
        ArrayList pcycle4 = getCycle(localAtomContainer, 4);
        int lpcycle4 = pcycle4.size();

        // The 3-cycle and 4-cycle lists are separate, so all cross pairs are tried, and both lists
        // must be non-empty for any entry.
        if (lpcycle4 > 0 && lpcycle3 > 0) {
            for (int i = 0; i < lpcycle3; i++) {
                for (int j = 0; j < lpcycle4; j++) {
                    camino1 = (String) pcycle3.get(i);
                    camino2 = (String) pcycle4.get(j);
                    if (!isContain(camino1, camino2)) {
                        psach.add(camino1 + " " + camino2);
                    }
                }
            }
        }

        /*Ciclo de longitud 7*/
        ArrayList pcycle = getCycle(localAtomContainer, 7);
        if (pcycle.size() > 0) {
            for (Object cycle : pcycle) {
                psach.add(cycle);
            }
        }
        return psach;
    }

    /**
     * Every combination covers eight atoms: four bonds, a bond plus two 3-rings, two bonds plus a
     * 4-ring, two 4-rings, a 3-ring plus a 5-ring, a bond plus a 6-ring, or one 8-ring.
     */
    private static ArrayList sachOrder8(IAtomContainer localAtomContainer) throws Throwable {
        ArrayList psach = new ArrayList<>();
        String camino1;
        String camino2;
        String camino3;
        String camino4;

        /*Ciclos internos*/
        ArrayList pcycle3 = getCycle(localAtomContainer, 3);        
        int lpcycle3 = pcycle3.size();
        
        ArrayList pcycle4 = getCycle(localAtomContainer, 4);
        int lpcycle4 = pcycle4.size();
        
        ArrayList pcycle5 = getCycle(localAtomContainer, 5);
        int lpcycle5 = pcycle5.size();
        
        ArrayList pcycle6 = getCycle(localAtomContainer, 6);
        int lpcycle6 = pcycle6.size();
        
        ArrayList ppath = getPathOrder1(localAtomContainer);
        int lppath = ppath.size();

        /*Caminos de longitud 1,1,1,1*/
        for (int i = 0; i < lppath; i++) {
            for (int j = i + 1; j < lppath; j++) {
                for (int k = j + 1; k < lppath; k++) {
                    for (int l = k + 1; l < lppath; l++) {
                        camino1 = (String) ppath.get(i);
                        camino2 = (String) ppath.get(j);
                        camino3 = (String) ppath.get(k);
                        camino4 = (String) ppath.get(l);
                        if (!isContain(camino1, camino2) && !isContain(camino1, camino3) && !isContain(camino1, camino4)
                                && !isContain(camino2, camino3) && !isContain(camino2, camino4) && !isContain(camino3, camino4)) {
                            psach.add(camino1 + " " + camino2 + " " + camino3 + " " + camino4);
                        }
                    }
                }
            }
        }

        /*Camino de longitud 1 y ciclos de longitud 3,3*/
        if (lpcycle3 > 0) {
            for (int i = 0; i < lppath; i++) {
                for (int j = 0; j < lpcycle3; j++) {
                    for (int k = j + 1; k < lpcycle3; k++) {
                        camino1 = (String) ppath.get(i);
                        camino2 = (String) pcycle3.get(j);
                        camino3 = (String) pcycle3.get(k);
                        if (!isContain(camino1, camino2) && !isContain(camino1, camino3) && !isContain(camino2, camino3)) {
                            psach.add(camino1 + " " + camino2 + " " + camino3);
                        }
                    }
                }
            }
        }

        /*Caminos de longitud 1,1 y ciclo de longitud 4*/
        if (lpcycle4 > 0) {
            for (int i = 0; i < lppath; i++) {
                for (int j = i + 1; j < lppath; j++) {
                    for (int k = 0; k < lpcycle4; k++) {
                        camino1 = (String) ppath.get(i);
                        camino2 = (String) ppath.get(j);
                        camino3 = (String) pcycle4.get(k);
                        if (!isContain(camino1, camino2) && !isContain(camino1, camino3) && !isContain(camino2, camino3)) {
                            psach.add(camino1 + " " + camino2 + " " + camino3);
                        }
                    }
                }
            }
        }

        /*Ciclos de longitud 4,4*/
        if (lpcycle4 > 0) {
            for (int i = 0; i < lpcycle4; i++) {
                for (int j = i + 1; j < lpcycle4; j++) {
                    camino1 = (String) pcycle4.get(i);
                    camino2 = (String) pcycle4.get(j);
                    if (!isContain(camino1, camino2)) {
                        psach.add(camino1 + " " + camino2);
                    }
                }
            }
        }

        /*Ciclos de longitud 5,3*/
        if (lpcycle5 > 0 && lpcycle3 > 0) {
            for (int i = 0; i < lpcycle3; i++) {
                for (int j = 0; j < lpcycle5; j++) {
                    camino1 = (String) pcycle3.get(i);
                    camino2 = (String) pcycle5.get(j);
                    if (!isContain(camino1, camino2)) {
                        psach.add(camino1 + " " + camino2);
                    }
                }
            }
        }

        /*Ciclo de longitud 6 y de longitud 1*/
        for (int i = 0; i < lppath; i++) {
            for (int j = 0; j < lpcycle6; j++) {
                camino1 = (String) ppath.get(i);
                camino2 = (String) pcycle6.get(j);
                if (!isContain(camino1, camino2)) {
                    psach.add(camino1 + " " + camino2);
                }
            }
        }

        /*Ciclo de longitud 8*/
        ArrayList pcycle = getCycle(localAtomContainer, 8);
        if (pcycle.size() > 0) {
            for (Object cycle : pcycle) {
                psach.add(cycle);
            }
        }

        return psach;
    }
}
