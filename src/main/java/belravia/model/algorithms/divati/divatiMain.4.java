package belravia.model.algorithms.divati;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.ArrayList;

import org.openscience.cdk.DefaultChemObjectBuilder;
import org.openscience.cdk.Molecule;
import org.openscience.cdk.io.iterator.DefaultIteratingChemObjectReader;
import org.openscience.cdk.io.iterator.IteratingMDLReader;
import org.openscience.cdk.io.iterator.IteratingSMILESReader;
import belravia.model.events.VertexPath;
import belravia.model.output.TextOutput;

/**
 * Descriptor run set up through the fields below. optionEv picks the event, typeHipermatrix the
 * tuple type, weightedMatrix the weighting mode, propertiesDivati the properties, and typeDerivate
 * the derivative types.
 */
public class divatiMain {

    /**
     * Passed only to VertexPath.getMatrixIncidence.
     */
    private int[] order = {0, 1, 2, 3, 4};
    private int optionEv = 1;
    /**
     * Used only by DerivateMixed in the Mixed2 branch.
     */
    private int optionEv2 = 0;
    private int totalSubgraph = 0;
    private boolean terminate = false;
    private int countMolec = 0;
    /**
     * Values for typeHipermatrix.
     */
    private static int OneUple = 0;
    private static int Duplex = 1;
    private static int Triple = 2;
    private static int Quadruple = 3;
    private static int Superior2 = 4;
    private static int Mixed2 = 5;
    private static int Superior3 = 6;
    /**
     * Values for optionEv. Codes 0 to 6 go through subgraphs, 7 to 11 through
     * cheminformaticEvents.
     */
    private static int Mutltiplicity = 0;
    private static int ConnectedSubgraph = 1;
    private static int WalkLength_K = 2;
    private static int VertexPathIncidence = 3;
    private static int QuantuM = 4;
    private static int TerminalPAth = 5;
    private static int SacHs = 6;
    private static int MacC = 7;
    private static int EState = 8;
    private static int SubsStructure = 9;
    private static int Alogp = 10;
    private static int REfractivity = 11;
    /**
     * weightedMatrix value that skips property weights.
     */
    private static int UNWEIGHTED = 0;
    /**
     * Marker written for values that could not be computed.
     */
    private static int NA = -999;
    /**
     * Each derivative type adds its own entry to lovisDivati, except in the unweighted OneUple
     * branch.
     */
    private int[] typeDerivate = {1};
    private int typeHipermatrix = 1;
    private ArrayList lovisDivati;
    private int[] propertiesDivati;
    private int weightedMatrix = divatiMain.WEIGHTED_LOVIS;
    private boolean standarized = true;
    private boolean ToTalCalculate = true;
    private boolean LocalCalculate = false;
    /**
     * One flag per index passed to printLocal. Used only when LocalCalculate is true.
     */
    private boolean[] local = {false, false, false};
    private int TotalDescriptorCalculate = 0;
    private int TotalCorrecMolec = 0;
    private ArrayList exceptionList;
    /**
     * Only the Triple and Quadruple branches loop over these.
     */
    private int[] typeUples = {1, 2};
    private boolean stop = false;

    /**
     * Computes the configured descriptors for every molecule in the given files and writes them to
     * outputFile: a header row, then one row per molecule with the name first. Failed molecules
     * get a row of -999 values where possible. Messages collect in exceptionList as name:message.
     */
    public void executeMolecularDescriptor(String[] mdlFile, String directory, int[] invariants, String outputFile, boolean isSMILEFile) {
        int mdlFilecount = mdlFile.length;
        String sdfFile, molecName = "";
        Molecule cdkmolec = null;
        int ccount = 0;
        int atomCount = 0;
        // Width of the placeholder row. It is replaced by the header length once the header is
        // written, and later reused for the width of each result row.
        int MaxcounterHeader = 20;

        String extension = this.ObtainExtension(outputFile);

        this.exceptionList = new ArrayList();
        String[] slovisI = new String[0];
        String[] slovis = new String[0];
        String[] header = new String[0];
        try {
            // Opening without append truncates any existing output file. Every later write reopens
            // it in append mode.
            FileWriter fw = new FileWriter(outputFile);
            header = this.header(invariants);
            TextOutput textout = this.QuestionWithFormat(fw, extension);
            textout.writeHeader(header);

            fw.close();
            MaxcounterHeader = header.length;
            // The placeholder row for failed molecules has one cell per header column, so it lines
            // up with the header. Cell 0 takes the molecule name and every other cell holds
            // "-999".
            slovisI = new String[MaxcounterHeader];
            for (int i = 0; i < MaxcounterHeader; i++) {
                // NA + "" yields the text "-999".
                slovisI[i] = NA + "";
            }
        } catch (Exception e) {
        }
        // Counters and the terminate flag are reset on every call.
        this.terminate = false;
        this.countMolec = 0;
        this.TotalCorrecMolec = 0;
        for (int cycle = 0; cycle < mdlFilecount; cycle++) {
            // The directory is joined by plain concatenation, so it needs a trailing path
            // separator.
            sdfFile = directory + mdlFile[cycle];
            cdkmolec = null;

            try {
                DefaultIteratingChemObjectReader reader;
                // isSMILEFile selects the CDK SMILES iterator. Otherwise the file is read as
                // MDL/SD records.
                if (!isSMILEFile) {
                    reader = new IteratingMDLReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                } else {
                    reader = new IteratingSMILESReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                }
                while (reader.hasNext()) {
                    try {
                        // The stop flag is checked before each molecule. Returning here sets
                        // terminate and leaves the rows written so far in the output.
                        if (this.stop) {
                            this.terminate = true;
                            return;
                        }
                        try {
                            cdkmolec = (Molecule) reader.next();
                            // cdk:Title holds the record title read by CDK. An absent or empty
                            // title falls back to a numbered name.
                            molecName = (String) cdkmolec.getProperty("cdk:Title");
                            if (molecName == null || molecName.equals("")) {
                                // Untitled molecules are named from the file name plus a running
                                // number. ccount comes from countMolec, which is reset only at the
                                // start of the call, so numbering continues across files. With 5
                                // molecules already read, the first untitled molecule of "set
                                // 2.sdf" becomes "set_2.sdf_mol_6".
                                molecName = mdlFile[cycle].replaceAll(" ", "_").replaceAll(",", "_") + "_mol_" + (ccount + 1);
                            } else {
                                // Titled molecules get the file name as a prefix, so equal titles
                                // in different files stay distinct. Spaces and commas become
                                // underscores in both parts.
                                molecName = mdlFile[cycle].replaceAll(" ", "_").replaceAll(",", "_") + "_" + molecName.replaceAll(" ", "_").replaceAll(",", "_");
                            }
                            // The cleaned molecule replaces the one read, and atomCount is taken
                            // after cleaning.
                            cdkmolec = (Molecule) this.checkAndCleanMolecule(cdkmolec);
                            atomCount = cdkmolec.getAtomCount();
                        } catch (Exception e) {
                            // A molecule that cannot be read or cleaned still gets a row: the
                            // placeholder of NA values with the name in cell 0. The rethrow skips
                            // the descriptor calculation, and the catch below logs the message.
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = this.QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception(e.getMessage());
                        }
                        // Molecules with 255 or more atoms get a placeholder row and are skipped.
                        // 254 atoms is the largest size processed.
                        if (atomCount > 254) {
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = this.QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception("Only molecules with less than 255 atoms will be kekulized.");
                        }
                        // Q stays empty when optionEv matches neither group below. Such settings
                        // end at the length check with a placeholder row.
                        double[][] Q = new double[0][];
                        ArrayList subG = new ArrayList();
                        // Event codes 0 to 6 derive Q from the molecule's subgraphs. Codes 7 to 11
                        // get Q from cheminformaticEvents.
                        if (this.optionEv == this.Mutltiplicity || this.optionEv == this.ConnectedSubgraph || this.optionEv == this.WalkLength_K || this.optionEv == this.VertexPathIncidence || this.optionEv == this.QuantuM || this.optionEv == this.TerminalPAth || this.optionEv == this.SacHs) {
                            subG = graphTheoryEvent(cdkmolec);
                            // totalSubgraph keeps the count from before the cap, so it can exceed
                            // the number of subgraphs actually used.
                            totalSubgraph = subG.size();
                            // keep at most the first 100000 subgraphs
                            if(totalSubgraph > 100000){
                                ArrayList newsubG = new ArrayList();
                                int count = 0;
                                while(count < 100000){                                    
                                    newsubG.add(subG.get(count++));                                    
                                }
                                subG = newsubG;
                            }
                            if (this.optionEv != this.VertexPathIncidence) {
                                Q = this.getIncidenceMatrix(cdkmolec, subG);
                            } else {
                                Q = VertexPath.getMatrixIncidence(cdkmolec, order, subG);
                            }
                        } else if (this.optionEv == this.MacC || this.optionEv == this.EState || this.optionEv == this.SubsStructure || this.optionEv == this.Alogp || this.optionEv == this.REfractivity) {
                            Q = cheminformaticEvents(cdkmolec);
                        }
                        // An empty incidence matrix gets a placeholder row and the molecule is
                        // skipped. This also catches the case where no event code matched.
                        if (Q.length < 1) {
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = this.QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception("The incidence matrix is length 0");
                        }
                        ArrayList<String> atomPair = new ArrayList<>();
                        ArrayList<String> atomPairSet = new ArrayList<>();
                        // set_pair is filled only in the Superior2, Mixed2 and Superior3 branches.
                        // There, every add to lovisDivati is matched by one add here, and
                        // printLocal receives both lists, so these adds must stay paired. The
                        // other hypermatrix branches leave it empty.
                        ArrayList set_pair = new ArrayList();
                        this.lovisDivati = new ArrayList();
                        // Superior2 and Mixed2 share the final else branch. Superior3 and the four
                        // plain tuple types are handled here.
                        if (typeHipermatrix != Superior2 && typeHipermatrix != Mixed2) {
                            if (typeHipermatrix == Superior3) {
                                double[][] F = {new double[0]};
                                double[][] D1 = {new double[0]};
                                double[][] Dw = {new double[0]};
                                double[][] Qw = {new double[0]};
                                double[][] WD = {new double[0]};
                                double[][] WD1 = {new double[0]};
                                double[][] QW2 = {new double[0]};
                                double[][] QW3 = {new double[0]};
                                double[][] F2 = {new double[0]};
                                double[][] F3 = {new double[0]};
                                double[][] Dw2 = {new double[0]};
                                double[][] Dw3 = {new double[0]};
                                double[][] Q1 = {new double[0]};
                                double[][] Q2 = {new double[0]};
                                double[][] Q3 = {new double[0]};
                                // Weighted mode 1 scales Q by the diagonal weight matrix before
                                // taking frequencies. Mode 2 passes the weight vector into the
                                // derivative step. One entry is added per property, weight vector
                                // and derivative type.
                                if (this.weightedMatrix != UNWEIGHTED) {
                                    // In mode 2 the frequency matrix does not depend on the
                                    // weights, so it is built once here. Mode 1 rebuilds it for
                                    // each weight vector.
                                    if (this.weightedMatrix == 2) {
                                        F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                    }
                                    int lengthw;
                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                            double[] w;
                                            for (Object ow : lw) {

                                                w = (double[]) (double[]) ow;
                                                lengthw = w.length;
                                                // W is the diagonal matrix of w, e.g. w = {2, 3}
                                                // gives W = {{2, 0}, {0, 3}}.
                                                double[][] W = new double[lengthw][lengthw];
                                                if (this.weightedMatrix == 1) {
                                                    for (int li = 0; li < lengthw; li++) {
                                                        W[li][li] = w[li];
                                                    }
                                                    Qw = DerivativeMatrix.getMatrix(Q, W);
                                                    F = DerivativeMatrix.getfrecuencyMatrix(Qw);
                                                }
                                                double[] delthaI = new double[lengthw];
                                                for (int typeDe : typeDerivate) {
                                                    try {

                                                        switch (this.weightedMatrix) {
                                                            case 1:
                                                                // Three stages run in turn: a derivative of Q, one
                                                                // of the Superior matrix Q1, and one of the
                                                                // Superior3 matrix Q2. Only the last stage's result
                                                                // is stored.
                                                                Dw = DerivativeMatrix.getDerivateMatrix(F, typeDe, this.standarized);
                                                                Q1 = Superior(Dw, cdkmolec, subG, Q, this.optionEv);
                                                                atomPair = getAtomPairMixed(Dw, cdkmolec);
                                                                WD = getAtom_Pair_WeightedMatrix(Dw, atomPair, cdkmolec);
                                                                QW2 = DerivativeMatrix.getMatrix(Q1, WD);
                                                                F2 = DerivativeMatrix.getfrecuencyMatrix(QW2);
                                                                Dw2 = DerivativeMatrix.getDerivateMatrix(F2, typeDe, this.standarized);
                                                                atomPairSet = getAtomSetPair(Dw2, atomPair);
                                                                Q2 = Superior3(Dw2, atomPair, atomPairSet, subG, Q, this.optionEv);
                                                                WD1 = getAtom_Pair_Set_WeightedMatrix(Dw2, atomPair, atomPairSet);
                                                                QW3 = DerivativeMatrix.getMatrix(Q2, WD1);
                                                                F3 = DerivativeMatrix.getfrecuencyMatrix(QW3);
                                                                delthaI = Derivate.derivativeDuplexIndex(F3, typeDe, this.standarized);
                                                                break;
                                                            case 2:

                                                                Dw = DerivativeMatrix.get2uplesDerivateWMatrix(F, typeDe, this.standarized, w);
                                                                Q1 = Superior(Dw, cdkmolec, subG, Q, this.optionEv);
                                                                double[] w2 = getAtom_Pair_WeightedVector(Dw, cdkmolec);
                                                                F2 = DerivativeMatrix.getfrecuencyMatrix(Q1);
                                                                Dw2 = DerivativeMatrix.get2uplesDerivateWMatrix(F2, typeDe, this.standarized, w2);
                                                                atomPair = getAtomPairMixed(Dw, cdkmolec);
                                                                atomPairSet = getAtomSetPair(Dw2, atomPair);
                                                                Q2 = Superior3(Dw2, atomPair, atomPairSet, subG, Q, this.optionEv);

                                                                double[] w3 = getAtom_Pair_Set_WeightedVector(Dw2, atomPair, atomPairSet);
                                                                F3 = DerivativeMatrix.getfrecuencyMatrix(Q2);
                                                                Dw3 = DerivativeMatrix.get2uplesDerivateWMatrix(F3, typeDe, this.standarized, w3);

                                                                delthaI = Derivate.getDelthaFromMatrix(Dw3);
                                                                break;
                                                        }
                                                    } catch (Throwable e) {
                                                        // On failure the entry becomes the one-element array
                                                        // {-999}. Each derivative type still adds exactly
                                                        // one entry, so later entries keep their positions
                                                        // in lovisDivati.
                                                        delthaI = new double[1];
                                                        delthaI[0] = NA;
                                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                                    }
                                                    this.lovisDivati.add(delthaI);
                                                    set_pair.add(atomPairSet);
                                                }
                                            }
                                        } catch (Throwable e) {
                                            // If reading the property weights fails,
                                            // valuesException is called once per derivative type.
                                            // That is the same count of entries one weight vector
                                            // would have added.
                                            for (int typeDe : typeDerivate) {
                                                this.valuesException(pproper);
                                            }
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    // Unweighted Superior3 runs the same three-stage chain without
                                    // weights. It adds one entry per derivative type, each paired
                                    // with its atomPairSet.
                                    F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                    for (int typeDe : typeDerivate) {
                                        double[] delthaI = {NA};
                                        try {
                                            D1 = DerivativeMatrix.getDerivateMatrix(F, typeDe, this.standarized);
                                            Q1 = this.Superior(D1, cdkmolec, subG, Q, this.optionEv);
                                            F2 = DerivativeMatrix.getfrecuencyMatrix(Q1);
                                            Dw2 = DerivativeMatrix.getDerivateMatrix(F2, typeDe, this.standarized);
                                            atomPair = getAtomPairMixed(D1, cdkmolec);
                                            atomPairSet = getAtomSetPair(Dw2, atomPair);
                                            Q2 = Superior3(Dw2, atomPair, atomPairSet, subG, Q, this.optionEv);
                                            F3 = DerivativeMatrix.getfrecuencyMatrix(Q2);
                                            delthaI = Derivate.derivativeDuplexIndex(F3, typeDe, this.standarized);
                                        } catch (Throwable e) {
                                            delthaI = new double[1];
                                            delthaI[0] = NA;
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                        this.lovisDivati.add(delthaI);
                                        set_pair.add(atomPairSet);
                                    }
                                }

                            } else if (typeHipermatrix == OneUple) {

                                // OneUple mode 1 weights Q before the Shannon derivative index.
                                // Mode 2 weights the Shannon derivative matrix and keeps its
                                // diagonal. Mode 3 multiplies each frequency diagonal entry by its
                                // weight. The derivative type is not used in this branch.
                                if (this.weightedMatrix != UNWEIGHTED) {
                                    double[] w;
                                    int lengthw;
                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);

                                            for (Object ow : lw) {
                                                w = (double[]) (double[]) ow;
                                                lengthw = w.length;
                                                double[][] W = new double[lengthw][lengthw];
                                                double[] delthaI;
                                                for (int li = 0; li < lengthw; li++) {
                                                    W[li][li] = w[li];
                                                }
                                                delthaI = new double[lengthw];
                                                try {
                                                    switch (this.weightedMatrix) {
                                                        case 1: {
                                                            double[][] Qw = DerivativeMatrix.getMatrix(Q, W);
                                                            double[][] F = DerivativeMatrix.getfrecuencyMatrix(Qw);
                                                            delthaI = Derivate.shannonDerivativeIndex(F);
                                                            break;
                                                        }
                                                        case 2: {
                                                            double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                                            double[][] D1 = DerivativeMatrix.getDerivateShannonMatrix(F);
                                                            double[][] Dw = DerivativeMatrix.getMatrix(D1, W);
                                                            for (int li = 0; li < lengthw; li++) {
                                                                delthaI[li] = Dw[li][li];
                                                            }
                                                            break;
                                                        }
                                                        case 3: {
                                                            double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                                            // Each value is the diagonal frequency times its
                                                            // weight, e.g. F[i][i] = 4 and w[i] = 0.5 give 2.
                                                            for (int i = 0; i < lengthw; i++) {
                                                                delthaI[i] = (F[i][i]) * w[i];
                                                            }
                                                            break;
                                                        }
                                                    }
                                                } catch (Throwable e) {
                                                    // A failure leaves the one-element entry {-999}, so
                                                    // each weight vector still adds exactly one entry.
                                                    delthaI = new double[1];
                                                    delthaI[0] = NA;
                                                    this.exceptionList.add(molecName + ":" + e.getMessage());
                                                }
                                                this.lovisDivati.add(delthaI);

                                            }
                                        } catch (Throwable e) {
                                            this.valuesException(pproper);
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    // Unweighted OneUple adds a single entry, whatever
                                    // typeDerivate holds.
                                    double[] delthaI = {NA};
                                    try {
                                        double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                        delthaI = Derivate.shannonDerivativeIndex(F);
                                    } catch (Throwable e) {
                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                    }
                                    this.lovisDivati.add(delthaI);
                                }
                            } else if (typeHipermatrix == Duplex) {
                                // Duplex adds one entry per property, weight vector and derivative
                                // type. In mode 3 the unweighted duplex index is scaled element by
                                // element by w.
                                if (this.weightedMatrix != UNWEIGHTED) {
                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                            for (Object ow : lw) {
                                                for (int typeDe : typeDerivate) {
                                                    double[] w = (double[]) (double[]) ow;
                                                    int lengthw = w.length;
                                                    double[][] W = new double[lengthw][lengthw];
                                                    double[] delthaI;
                                                    for (int li = 0; li < lengthw; li++) {
                                                        W[li][li] = w[li];
                                                    }
                                                    delthaI = new double[lengthw];
                                                    try {
                                                        switch (this.weightedMatrix) {
                                                            case 1: {
                                                                double[][] Qw = DerivativeMatrix.getMatrix(Q, W);
                                                                double[][] F = DerivativeMatrix.getfrecuencyMatrix(Qw);
                                                                this.printF1(F);
                                                                this.printF1(DerivativeMatrix.getDerivateMatrix(F, this.standarized));
                                                                delthaI = Derivate.derivativeDuplexIndex(F, typeDe, this.standarized);
                                                                break;
                                                            }
                                                            case 2: {
                                                                double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                                                double[][] Dw = DerivativeMatrix.get2uplesDerivateWMatrix(F, typeDe, this.standarized, w);
                                                                delthaI = Derivate.getDelthaFromMatrix(Dw);
                                                                break;
                                                            }
                                                            case 3: {
                                                                double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                                                DerivativeMatrix.getDerivateMatrix(F, this.standarized);
                                                                delthaI = Derivate.derivativeDuplexIndex(F, typeDe, this.standarized);
                                                                for (int i = 0; i < lengthw; i++) {
                                                                    delthaI[i] *= w[i];
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    } catch (Throwable e) {
                                                        // A failure leaves the one-element entry {-999}, so
                                                        // each derivative type still adds exactly one entry.
                                                        delthaI = new double[1];
                                                        delthaI[0] = NA;
                                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                                    }
                                                    this.lovisDivati.add(delthaI);

                                                }
                                            }
                                        } catch (Throwable e) {
                                            for (int typeDe : typeDerivate) {
                                                this.valuesException(pproper);
                                            }
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    // The frequency matrix is built once and shared by all
                                    // derivative types.
                                    double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                    double[] delthaI = {NA};
                                    for (int typeDe : typeDerivate) {
                                        try {
                                            delthaI = Derivate.derivativeDuplexIndex(F, typeDe, this.standarized);
                                        } catch (Throwable e) {
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                        this.lovisDivati.add(delthaI);
                                    }
                                }
                            } else if (typeHipermatrix == Triple) {
                                // The 3-tuple matrix is built once from Q and shared by every
                                // property, weight vector, derivative type and tuple type.
                                double[][][] F = DerivativeMatrix.get3uplesMatrix(Q, cdkmolec);
                                if (this.weightedMatrix != UNWEIGHTED) {

                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);

                                            double[] w;

                                            for (Object ow : lw) {
                                                int lengthw;
                                                for (int typeDe : typeDerivate) {
                                                    // Entries go in property, weight vector, derivative
                                                    // type, tuple type order. typeUples only matters for
                                                    // Triple and Quadruple.
                                                    for (int typeUp : typeUples) {
                                                        w = (double[]) (double[]) ow;
                                                        lengthw = w.length;

                                                        double[] delthaI = new double[lengthw];

                                                        try {
                                                            switch (this.weightedMatrix) {
                                                                case 1: {
                                                                    double[][][] FW = DerivativeMatrix.get3uplesWeightedMatrix(F, w);
                                                                    delthaI = Derivate.derivativeTripleIndex(FW, typeDe, typeUp, this.standarized);
                                                                    break;
                                                                }
                                                                case 2: {
                                                                    double[][][] D1 = DerivativeMatrix.get3uplesDerivateWMatrix(F, typeDe, this.standarized, w);
                                                                    delthaI = Derivate.getDelthaFromMatrix(D1, typeUp);
                                                                    break;
                                                                }
                                                                case 3:
                                                                    delthaI = Derivate.derivativeTripleIndex(F, typeDe, typeUp, this.standarized);
                                                                    for (int i = 0; i < lengthw; i++) {
                                                                        delthaI[i] *= w[i];
                                                                    }
                                                                    break;
                                                            }
                                                        } catch (Throwable e) {
                                                            // A failure leaves the one-element entry {-999}, so
                                                            // each derivative and tuple type pair still adds
                                                            // exactly one entry.
                                                            delthaI = new double[1];
                                                            delthaI[0] = NA;
                                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                                        }

                                                        this.lovisDivati.add(delthaI);
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            // valuesException runs typeUples.length times
                                            // typeDerivate.length times, once per entry a weight
                                            // vector would have produced. With the defaults {1, 2}
                                            // and {1} that is 2 calls.
                                            for (int typeUp : typeUples) {
                                                for (int typeDe : typeDerivate) {
                                                    this.valuesException(pproper);
                                                }
                                            }
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    F = DerivativeMatrix.get3uplesMatrix(Q, cdkmolec);
                                    for (int typeDe : typeDerivate) {
                                        for (int typeUp : typeUples) {
                                            double[] delthaI = {NA};
                                            try {
                                                delthaI = Derivate.derivativeTripleIndex(F, typeDe, typeUp, this.standarized);
                                            } catch (Throwable e) {
                                                this.exceptionList.add(molecName + ":" + e.getMessage());
                                            }
                                            this.lovisDivati.add(delthaI);
                                        }
                                    }
                                }
                            } else if (typeHipermatrix == Quadruple) {
                                // Same layout as Triple, built once over the 4-tuple matrix.
                                double[][][][] F = DerivativeMatrix.get4plesMatrix(Q, cdkmolec);
                                if (this.weightedMatrix != UNWEIGHTED) {

                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);

                                            double[] w;

                                            for (Object ow : lw) {
                                                int lengthw;
                                                for (int typeDe : typeDerivate) {
                                                    for (int typeUp : typeUples) {
                                                        w = (double[]) (double[]) ow;
                                                        lengthw = w.length;

                                                        double[] delthaI = new double[lengthw];

                                                        try {
                                                            switch (this.weightedMatrix) {
                                                                case 1:
                                                                    DerivativeMatrix.get4upleWeightedMatrix(F, w);
                                                                    delthaI = Derivate.derivativeQuadruplex(F, typeDe, typeUp, this.standarized);
                                                                    break;
                                                                case 2: {
                                                                    double[][][][] D1 = DerivativeMatrix.get4UpleDerivateWMatrix(F, typeDe, this.standarized, w);
                                                                    delthaI = Derivate.getDelthaFromMatrix(D1, typeUp);
                                                                    break;
                                                                }
                                                                case 3:
                                                                    delthaI = Derivate.derivativeQuadruplex(F, typeDe, typeUp, this.standarized);
                                                                    for (int i = 0; i < lengthw; i++) {
                                                                        delthaI[i] *= w[i];
                                                                    }
                                                                    break;
                                                            }
                                                        } catch (Throwable e) {
                                                            // A failure leaves the one-element entry {-999}, so
                                                            // each derivative and tuple type pair still adds
                                                            // exactly one entry.
                                                            delthaI = new double[1];
                                                            delthaI[0] = NA;
                                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                                        }
                                                        this.lovisDivati.add(delthaI);
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            for (int typeUp : typeUples) {
                                                for (int typeDe : typeDerivate) {
                                                    this.valuesException(pproper);
                                                }
                                            }
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    F = DerivativeMatrix.get4plesMatrix(Q, cdkmolec);
                                    for (int typeDe : typeDerivate) {
                                        for (int typeUp : typeUples) {
                                            double[] delthaI = {NA};
                                            try {
                                                delthaI = Derivate.derivativeQuadruplex(F, typeDe, typeUp, this.standarized);
                                            } catch (Throwable e) {
                                                this.exceptionList.add(molecName + ":" + e.getMessage());
                                            }
                                            this.lovisDivati.add(delthaI);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Superior2 builds the second-stage matrix with Superior. Mixed2
                            // builds it with DerivateMixed and optionEv2. The rest of the chain is
                            // shared.
                            double[][] F = {new double[0]};
                            double[][] D1 = {new double[0]};
                            double[][] Dw = {new double[0]};
                            double[][] Qw = {new double[0]};
                            double[][] WD = {new double[0]};
                            double[][] QW2 = {new double[0]};
                            double[][] F2 = {new double[0]};
                            double[][] Dw2 = {new double[0]};
                            double[][] Q1 = {new double[0]};
                            if (this.weightedMatrix != UNWEIGHTED) {
                                // As in the Superior3 branch, mode 2 builds F once and mode 1
                                // rebuilds it per weight vector.
                                if (this.weightedMatrix == 2) {
                                    F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                }
                                int lengthw;
                                for (int pproper : propertiesDivati) {
                                    try {
                                        ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                        double[] w;
                                        for (Object ow : lw) {

                                            w = (double[]) (double[]) ow;
                                            lengthw = w.length;
                                            double[][] W = new double[lengthw][lengthw];
                                            if (this.weightedMatrix == 1) {
                                                for (int li = 0; li < lengthw; li++) {
                                                    W[li][li] = w[li];
                                                }
                                                Qw = DerivativeMatrix.getMatrix(Q, W);
                                                F = DerivativeMatrix.getfrecuencyMatrix(Qw);
                                            }
                                            double[] delthaI = new double[lengthw];
                                            for (int typeDe : typeDerivate) {
                                                try {
                                                    // Reset for each derivative type. A calculation that
                                                    // fails before getAtomPairMixed then adds an empty
                                                    // list to set_pair, not a list left from an earlier
                                                    // pass.
                                                    atomPair = new ArrayList<>();
                                                    switch (this.weightedMatrix) {
                                                        case 1:
                                                            Dw = DerivativeMatrix.getDerivateMatrix(F, typeDe, this.standarized);
                                                            if (typeHipermatrix == Superior2) {
                                                                Q1 = Superior(Dw, cdkmolec, subG, Q, this.optionEv);
                                                            } else {
                                                                Q1 = DerivateMixed(Dw, cdkmolec, this.optionEv2);
                                                            }
                                                            atomPair = getAtomPairMixed(Dw, cdkmolec);
                                                            WD = getAtom_Pair_WeightedMatrix(Dw, atomPair, cdkmolec);
                                                            QW2 = DerivativeMatrix.getMatrix(Q1, WD);
                                                            F2 = DerivativeMatrix.getfrecuencyMatrix(QW2);
                                                            delthaI = Derivate.derivativeDuplexIndex(F2, typeDe, this.standarized);
                                                            break;
                                                        case 2:

                                                            Dw = DerivativeMatrix.get2uplesDerivateWMatrix(F, typeDe, this.standarized, w);
                                                            if (typeHipermatrix == Superior2) {
                                                                Q1 = Superior(Dw, cdkmolec, subG, Q, this.optionEv);
                                                            } else {
                                                                Q1 = DerivateMixed(Dw, cdkmolec, this.optionEv2);
                                                            }
                                                            double[] w2 = getAtom_Pair_WeightedVector(Dw, cdkmolec);
                                                            F2 = DerivativeMatrix.getfrecuencyMatrix(Q1);
                                                            Dw2 = DerivativeMatrix.get2uplesDerivateWMatrix(F2, typeDe, this.standarized, w2);
                                                            delthaI = Derivate.getDelthaFromMatrix(Dw2);
                                                            atomPair = getAtomPairMixed(Dw, cdkmolec);
                                                            break;
                                                    }
                                                } catch (Throwable e) {
                                                    // A failure leaves the one-element entry {-999}, and
                                                    // set_pair still gets one list, so the two stay
                                                    // paired.
                                                    delthaI = new double[1];
                                                    delthaI[0] = NA;
                                                    this.exceptionList.add(molecName + ":" + e.getMessage());
                                                }
                                                this.lovisDivati.add(delthaI);
                                                set_pair.add(atomPair);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        for (int typeDe : typeDerivate) {
                                            this.valuesException(pproper);
                                        }
                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                    }
                                }
                            } else {
                                double[] delthaI = {NA};
                                try {
                                    F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                    for (int typeDe : typeDerivate) {
                                        D1 = DerivativeMatrix.getDerivateMatrix(F, typeDe, this.standarized);
                                        atomPair = getAtomPairMixed(D1, cdkmolec);
                                        if (typeHipermatrix == Superior2) {
                                            Q1 = this.Superior(D1, cdkmolec, subG, Q, this.optionEv);
                                        } else {
                                            Q1 = DerivateMixed(D1, cdkmolec, this.optionEv2);
                                        }
                                        F2 = DerivativeMatrix.getfrecuencyMatrix(Q1);
                                        delthaI = Derivate.derivativeDuplexIndex(F2, typeDe, this.standarized);
                                    }
                                } catch (Throwable e) {
                                    for (int typeDe : typeDerivate) {
                                        this.valuesException(UNWEIGHTED);
                                    }
                                    this.exceptionList.add(molecName + ":" + e.getMessage());
                                }
                                this.lovisDivati.add(delthaI);
                                set_pair.add(atomPair);
                            }
                        }

                        ArrayList tDescMolc = new ArrayList();
                        if (this.ToTalCalculate) {
                            String[] slovisT = print(lovisDivati, cdkmolec, invariants);
                            int HLOv = slovisT.length;
                            for (int i = 0; i < HLOv; i++) {
                                // Non-finite values are written as -999, the same marker used for
                                // failed calculations.
                                tDescMolc.add(slovisT[i].replace("Infinity", "-999").replace("NaN", "-999"));
                            }
                        }

                        // Each true flag in local appends the local descriptors for that index
                        // after the total ones, and the row grows by that many cells.
                        if (this.LocalCalculate) {
                            int Lcount = this.local.length;
                            int countLocalName = 0;
                            for (int i = 0; i < Lcount; i++) {
                                if (local[i]) {
                                    String[] slovisT = printLocal(lovisDivati, set_pair, cdkmolec, invariants, i);
                                    int HLOv = slovisT.length;
                                    for (int li = 0; li < HLOv; li++) {
                                        tDescMolc.add(slovisT[li].replace("Infinity", "-999").replace("NaN", "-999"));
                                    }
                                    countLocalName++;
                                }
                            }
                        }
                        // TotalDescriptorCalculate counts descriptor cells only. The row has one
                        // more cell, for the name: with 3 descriptors it is {name, d1, d2, d3}.
                        MaxcounterHeader = tDescMolc.size();
                        this.TotalDescriptorCalculate = MaxcounterHeader;
                        MaxcounterHeader++;
                        slovis = new String[MaxcounterHeader];
                        int countLovi = 1;
                        for (int li = 0; li < MaxcounterHeader - 1; li++) {
                            slovis[countLovi++] = tDescMolc.get(li).toString();
                        }

                        slovis[0] = molecName;
                        // Each row is appended and the file closed at once. Rows already written
                        // remain if the run stops or later molecules fail.
                        FileWriter fw = new FileWriter(outputFile, true);
                        TextOutput textout = this.QuestionWithFormat(fw, extension);
                        textout.writeLine(slovis);
                        fw.close();
                        // Counts only molecules whose full row was written.
                        TotalCorrecMolec++;
                    } catch (Throwable e) {
                        // Any failure for this molecule, including one after a placeholder row was
                        // written, is logged as name:message. The loop then moves to the next
                        // molecule.
                        this.exceptionList.add(molecName + ":" + e.getMessage());
                    }
                    // Counts every molecule the loop reached, including ones whose row failed. The
                    // _mol_ suffix therefore tracks the position in the input, not the number of
                    // rows written.
                    ccount = ++this.countMolec;
                }
            } catch (Throwable e) {
                // A file that cannot be opened or iterated is logged, and the next file is tried.
                this.exceptionList.add(molecName + ":" + e.getMessage());
            }
        }
        this.terminate = true;
        
    }
}
