package belravia.model.algorithms.divati;
import java.util.ArrayList;

/**
 * Keeps the event, type, order, weighting and property selections and turns them into column names
 * in header(); the int codes below are the vocabulary those selections are written in.
 */
public class divatiMain{
  
  // Types and orders used with the first event (optionEv)
  private int[] type = new int[]{0, 1, 2};
  /**
   * Each entry becomes one token of the order part, joined by "_", so the default gives 0_1_2_3_4;
   * order is read only for Mutltiplicity, ConnectedSubgraph, WalkLength_K, VertexPathIncidence,
   * QuantuM, TerminalPAth and SacHs.
   */
  private int[] order = new int[]{0, 1, 2, 3, 4};
  /**
   * Index 0 adds the token S and index 1 adds NS, and both are read only when optionEv is
   * WalkLength_K; with both false that event has no type part.
   */
  private boolean[] selfavoid = new boolean[]{true, true};
  
  // Types and orders used with the second event (optionEv2)
  private int[] type1 = new int[]{0, 1, 2};
  /**
   * Same role as order, but for the second event, and read only when typeHipermatrix is Mixed2.
   */
  private int[] order1 = new int[]{0, 1, 2, 3, 4};
  /**
   * Same role as selfavoid for the second event; read only for Mixed2 with optionEv2 equal to
   * WalkLength_K.
   */
  private boolean[] selfavoid1 = new boolean[]{true, true};
  /**
   * Defaults give the event name S, and with Mixed2 the pair S-M.
   */
  private int optionEv = ConnectedSubgraph; //This is the first type of matrix by default
  /**
   * Read only for Mixed2; every other kind names a single event from optionEv.
   */
  private int optionEv2 = Mutltiplicity; //This is the second type of matrix by default
  //The types of uples to be used
  private static int OneUple = 0, Duplex = 1, Triple = 2, Quadruple = 3, Superior2 = 4, Mixed2 = 5, Superior3 = 6;
  //Types of events available
  private static int Mutltiplicity = 0, ConnectedSubgraph = 1, WalkLength_K = 2, 
    VertexPathIncidence = 3, QuantuM = 4, TerminalPAth = 5, SacHs = 6, MacC = 7, 
    EState = 8, SubsStructure = 9, Alogp = 10, REfractivity = 11;
  //The types of joins to be used for the derivated hypermatrixes
  private static int JENSET = 1, JOIN = 2, MUTUAL = 3, CONDITIONAL = 4, 
    MUTUAL_CONDITIONAL_QUADRUPLEX = 4, MUTUAL_CONDITIONAL_TRIPLE = 5, JOIN_CONDITIONAL_TRIPLE = 6;
  //The types of uples to be used for Triple or Quadruple Hypermatrixes
  private static int UPLE3 = 1, UPLE3T = 2, 
    UPLE4 = 3, UPLE4_2 = 4, UPLE4_3 = 5, UPLE4_3_2 = 6;
  //The weighting schemes of the matrices
  private static int UNWEIGHTED = 0, WEIGHTED_INCIDENCE_MATRIX=1, WEIGHTED_DERIVATE_MATRIX=2,
    WEIGHTED_LOVIS=3;
  /**
   * Property codes looked up in propertiesDivati. A code with no branch below, such as 15 or 16,
   * yields an empty name list and so adds no columns for that property.
   */
  private static int ATOMIC_NUMBER = 1, ATOMIC_MASS = 2, VAN_DER_WAAL_VOLUME = 3, 
    PAULING_ELECTRONEGATIVITY = 4, POLARIZABILITY = 5, COVALENT_RADIUS = 6, 
    CHARGE = 7, TPSA = 8, ALOGP = 9, AMR = 10, VALENCE_DEGREE = 11, 
    ECCENTRIC_CONNECTIVITY = 12, ESTATE = 13, ISTATE = 14, BOND_VD = 17, HUXU = 18, LIVD = 19,
    KUPCHIK = 20, ALIKHANIDI = 21, IVANCIUC = 22, DISTANCE_COUNT = 23;
  /**
   * Invariant codes passed in as invariants. Codes from AUTOCORRELATION (24) upward are dropped
   * for Mixed2, Superior2 and Superior3, so those kinds only get columns for codes 0 to 21.
   */
  private static int MANHATAN_DISTANCE = 0, EUCLIDEAN_DISTANCE = 1, MINKOWSKI_DISTANCE = 2,
    PENROSE_DISTANCE=4, GEOMETRIC=5, ARITMETIC=6, QUADRATIC=7, POTENCIAL=8, HARMONIC=9, 
    VARIANCE=10, SKWENESS=11, KURTOSIS=12, STANDARD_DESVIATION=13, VARIATION_COEFF=14, 
    RANGE=15, PERCERTILE_25=16, PERCENTILE_50=17, PERCENTILE_75=18, I50=19, 
    MAX=20, MIN=21, AUTOCORRELATION=24, GRAVITATIONAL=25, TOTAL_SUM=26, 
    KIER_HALL=27, MEAN_INFORMATION=28, TOTAL_INFORMATION=29, STANDARD_INFORMATION=30,
    ELECTROTOTOPOGICAL_STATE=31, IVANCIUC_BALABAN_TYPE=32;
  /**
   * These are indexes into local[], not values held in it; the switch on group repeats the same
   * numbers as literals, so both places change together.
   */
  private static int HETEROATOMS=0, HALOGEN_LOCAL=1, PROTON_ACCEPTORS=3, PROTON_DONNORS=4, METHYL_CARBONS=5, 
    UNSATURARED_BONDS=6, GROUP_LAGK=9;
  /**
   * Meaning of the entries of type (and type1) when the event is ConnectedSubgraph.
   */
  private static int CLUSTER=0, PATH=1, PATHCLUSTER=2, CHAIN=3;
  /**
   * The same numbers in type (and type1) read with this meaning when the event is TerminalPAth, so
   * one array holds different codes depending on the event.
   */
  private static int CARBONS=0, OXIGEN=1, NITROGEN=2, SULPHURE=3, HALOGEN=4;
  /**
   * The default {1} is JENSET, whose prefix is empty, so by default each column is written once
   * with no derivative prefix.
   */
  private int[] typeDerivate = new int[]{1}; //Which types of Derivated are to be used
  
  /**
   * Returns "name" followed by one column name per selected combination, in the nesting order of
   * the loops below; if neither ToTalCalculate nor LocalCalculate is set, the result holds only
   * "name".
   */
  private String[] header(int[] invariants) {
    ArrayList<String> hheader = new ArrayList<String>();
    hheader.add("name");
    // Taken once up front; local must not be null even when LocalCalculate is false, since length
    // is read here unconditionally.
    int local_length = local.length;
    //elements for local name
    String nameEvent = "", nameHypMatrix = "", orderType = "", typeDeriv = "";
    //Type of Matrices
    if (typeHipermatrix == Mixed2) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        // Mixed2 names both events, joined by "-", so the defaults give S-M. An optionEv outside 0
        // to 11 matches no branch and leaves nameEvent empty.
        nameEvent = "S";
      } else if (optionEv == Mutltiplicity) {
        nameEvent = "M";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V";
      } else if (optionEv == QuantuM) {
        nameEvent = "Q";
      } else if (optionEv == TerminalPAth) {
        nameEvent = "T";
      } else if (optionEv == SacHs) {
        nameEvent = "H";
      } else if (optionEv == MacC) {
        nameEvent = "C";
      } else if (optionEv == EState) {
        nameEvent = "E";
      } else if (optionEv == SubsStructure) {
        nameEvent = "B";
      } else if (optionEv == Alogp) {
        nameEvent = "A";
      } else if (optionEv == REfractivity) {
        nameEvent = "R";
      }
      //Type of second event
      if (optionEv2 == ConnectedSubgraph) {
        // A second event code outside the list adds nothing, leaving the first letter without a
        // dash.
        nameEvent += "-" + "S";
      } else if (optionEv2 == Mutltiplicity) {
        nameEvent += "-" + "M";
      } else if (optionEv2 == WalkLength_K) {
        nameEvent += "-" + "K";
      } else if (optionEv2 == VertexPathIncidence) {
        nameEvent += "-" + "V";
      } else if (optionEv2 == QuantuM) {
        nameEvent += "-" + "Q";
      } else if (optionEv2 == TerminalPAth) {
        nameEvent += "-" + "T";
      } else if (optionEv2 == SacHs) {
        nameEvent += "-" + "H";
      } else if (optionEv2 == MacC) {
        nameEvent += "-" + "C";
      } else if (optionEv2 == EState) {
        nameEvent += "-" + "E";
      } else if (optionEv2 == SubsStructure) {
        nameEvent += "-" + "B";
      } else if (optionEv2 == Alogp) {
        nameEvent += "-" + "A";
      } else if (optionEv2 == REfractivity) {
        nameEvent += "-" + "R";
      }
    } else if (typeHipermatrix == Superior2) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        // Superior2 and Superior3 tag the event letter with the level, e.g. S2 or S3. Like Mixed2
        // they never set nameHypMatrix, so their names start with the derivative prefix or
        // directly with "[".
        nameEvent = "S2";
      } else if (optionEv == Mutltiplicity) {
        nameEvent = "M2";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K2";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V2";
      } else if (optionEv == QuantuM) {
        nameEvent = "Q2";
      } else if (optionEv == TerminalPAth) {
        nameEvent = "T2";
      } else if (optionEv == SacHs) {
        nameEvent = "H2";
      } else if (optionEv == MacC) {
        nameEvent = "C2";
      } else if (optionEv == EState) {
        nameEvent = "E2";
      } else if (optionEv == SubsStructure) {
        nameEvent = "B2";
      } else if (optionEv == Alogp) {
        nameEvent = "A2";
      } else if (optionEv == REfractivity) {
        nameEvent = "R2";
      }
    } else if (typeHipermatrix == Superior3) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        nameEvent = "S3";
      } else if (optionEv == Mutltiplicity) {
        nameEvent = "M3";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K3";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V3";
      } else if (optionEv == QuantuM) {
        nameEvent = "Q3";
      } else if (optionEv == TerminalPAth) {
        nameEvent = "T3";
      } else if (optionEv == SacHs) {
        nameEvent = "H3";
      } else if (optionEv == MacC) {
        nameEvent = "C3";
      } else if (optionEv == EState) {
        nameEvent = "E3";
      } else if (optionEv == SubsStructure) {
        nameEvent = "B3";
      } else if (optionEv == Alogp) {
        nameEvent = "A3";
      } else if (optionEv == REfractivity) {
        nameEvent = "R3";
      }
    } else if (typeHipermatrix == Triple || typeHipermatrix == Quadruple) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        // For Triple and Quadruple only the event letter is fixed here; nameHypMatrix is set
        // later, once per uple, inside the uple loops.
        nameEvent = "S";
      } else if (optionEv == Mutltiplicity) {
        nameEvent = "M";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V";
      } else if (optionEv == QuantuM) {
        nameEvent = "Q";
      } else if (optionEv == TerminalPAth) {
        nameEvent = "T";
      } else if (optionEv == SacHs) {
        nameEvent = "H";
      } else if (optionEv == MacC) {
        nameEvent = "C";
      } else if (optionEv == EState) {
        nameEvent = "E";
      } else if (optionEv == SubsStructure) {
        nameEvent = "B";
      } else if (optionEv == Alogp) {
        nameEvent = "A";
      } else if (optionEv == REfractivity) {
        nameEvent = "R";
      }
    } else if (typeHipermatrix == Duplex) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        nameEvent = "S";
      } else if (optionEv == Mutltiplicity) {
        nameEvent = "M";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V";
      } else if (optionEv == QuantuM) {
        nameEvent = "Q";
      } else if (optionEv == TerminalPAth) {
        nameEvent = "T";
      } else if (optionEv == SacHs) {
        nameEvent = "H";
      } else if (optionEv == MacC) {
        nameEvent = "C";
      } else if (optionEv == EState) {
        nameEvent = "E";
      } else if (optionEv == SubsStructure) {
        nameEvent = "B";
      } else if (optionEv == Alogp) {
        nameEvent = "A";
      } else if (optionEv == REfractivity) {
        nameEvent = "R";
      }
      //Put name to matrix
      nameHypMatrix = "D";
      // The /f suffix marks the standarized form; the uple loops append the same suffix to each T
      // or Q name.
      if (standarized) {
        nameHypMatrix +=  "/f";
      }
    
    } else if (typeHipermatrix == OneUple) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        nameEvent = "S";
      } else if (optionEv == Mutltiplicity) {
        nameEvent = "M";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V";
      } else if (optionEv == QuantuM) {
        nameEvent = "Q";
      } else if (optionEv == TerminalPAth) {
        nameEvent = "T";
      } else if (optionEv == SacHs) {
        nameEvent = "H";
      } else if (optionEv == MacC) {
        nameEvent = "C";
      } else if (optionEv == EState) {
        nameEvent = "E";
      } else if (optionEv == SubsStructure) {
        nameEvent = "B";
      } else if (optionEv == Alogp) {
        nameEvent = "A";
      } else if (optionEv == REfractivity) {
        nameEvent = "R";
      }
      //Put name to matrix
      nameHypMatrix = "O";
    }
    // typeN and ord describe the first event, typeN1 and ord1 the second; an empty list means that
    // part is left out of orderType.
    ArrayList<String> typeN = new ArrayList<String>(), typeN1 = new ArrayList<String>(),
      ord = new ArrayList<String>(), ord1 = new ArrayList<String>(); 
    
    
                  // With the default type {0, 1, 2} this yields C, P, PC, in the order of the
                  // array, not the order of the branches.
                  if (optionEv == ConnectedSubgraph) {
                    for(int tp :type){
                      if (tp == PATH) {
                        typeN.add("P");
                      } else if (tp == CLUSTER) {
                        typeN.add("C");
                      } else if (tp == PATHCLUSTER) {
                        typeN.add("PC");
                      } else if (tp == CHAIN) {
                        typeN.add("Ch");
                      }
                    }
                    
                  } else if (optionEv == WalkLength_K) {
                    if(selfavoid[0]){typeN.add("S");}
                    if(selfavoid[1]){typeN.add("NS");}
                  }else if (optionEv == TerminalPAth) {
                     // Same array as for ConnectedSubgraph but read as CARBONS..HALOGEN, so the
                     // default {0, 1, 2} yields C, O, N here. Codes not matched add nothing.
                     for(int tp :type){
                      if (tp == OXIGEN) {
                        typeN.add("O");
                      } else if (tp == NITROGEN) {
                        typeN.add("N");
                      } else if (tp == CARBONS) {
                        typeN.add("C");
                      } else if (tp == SULPHURE) {
                        typeN.add("S");
                      } else if (tp == HALOGEN) {
                        typeN.add("H");
                      }
                    }
                    
                  }
                  // Only these seven events get an order part; MacC, EState, SubsStructure, Alogp
                  // and REfractivity never do.
                  if (optionEv == Mutltiplicity || optionEv == ConnectedSubgraph || optionEv == WalkLength_K || optionEv == VertexPathIncidence
                          || optionEv == QuantuM || optionEv == TerminalPAth || optionEv == SacHs) {
                        for(int ordr:order){
                         ord.add(ordr+"");
                        } 
                  }
    // The second-event lists are filled only for Mixed2, so for every other kind typeN1 and ord1
    // stay empty and only the single-event forms below can match.
    if (typeHipermatrix == Mixed2) {
      if (optionEv2 == ConnectedSubgraph) {
                  for(int tp :type1){
                    if (tp == PATH) {
                      typeN1.add("P");
                    } else if (tp == CLUSTER) {
                      typeN1.add("C");
                    } else if (tp == PATHCLUSTER) {
                      typeN1.add("PC");
                    } else if (tp == CHAIN) {
                      typeN1.add("Ch");
                    }
                  }
                  
                } else if (optionEv2 == WalkLength_K) {
                  if(selfavoid1[0]){typeN1.add("S");}
                  if(selfavoid1[1]){typeN1.add("NS");}
                }else if (optionEv2 == TerminalPAth) {
                   for(int tp :type1){
                    if (tp == OXIGEN) {
                      typeN1.add("O");
                    } else if (tp == NITROGEN) {
                      typeN1.add("N");
                    } else if (tp == CARBONS) {
                      typeN1.add("C");
                    } else if (tp == SULPHURE) {
                      typeN1.add("S");
                    } else if (tp == HALOGEN) {
                      typeN1.add("H");
                    }
                  }
                  
                }
                if (optionEv2 == Mutltiplicity || optionEv2 == ConnectedSubgraph || optionEv2 == WalkLength_K || optionEv2 == VertexPathIncidence
                        || optionEv2 == QuantuM || optionEv2 == TerminalPAth || optionEv2 == SacHs) {
                      for(int ordr:order1){
                       ord1.add(ordr+"");
                      } 
                }
    }
    // Stays empty when no list has entries, in which case no order segment or dash is written.
    orderType = "";
    //types and orders joined by "_"
    String t1="", o1="", t2="", o2="";
    // Joins the tokens with "_": the default type gives C_P_PC, the default order 0_1_2_3_4.
    if(typeN.size()>0){
      t1=typeN.get(0);
      for(int i=1;i<typeN.size();i++){
        t1+="_"+typeN.get(i);
      }
    }
    if(ord.size()>0){
      o1=ord.get(0);
      for(int i=1;i<ord.size();i++){
        o1+="_"+ord.get(i);
      }
    }
    if(typeN1.size()>0){
      t2=typeN1.get(0);
      for(int i=1;i<typeN1.size();i++){
        t2+="_"+typeN1.get(i);
      }
    }
    if(ord1.size()>0){
      o2=ord1.get(0);
      for(int i=1;i<ord1.size();i++){
        o2+="_"+ord1.get(i);
      }
    }
    // The first matching form wins, so the forms using the most lists are tested first; moving a
    // branch up would hide the ones after it.
    if(typeN.size()>0 && typeN1.size()>0 && ord.size()>0 && ord1.size()>0){
      orderType = "(("+t1+"_"+o1+")("+t2+"_"+o2+"))";
    }else 
    if(typeN.size()>0 && typeN1.size()>0 && ord.size()>0){
      orderType = "(("+t1+")("+t2+"_"+o1+"))";
    }else 
    if(typeN.size()>0 && typeN1.size()>0 && ord1.size()>0){
      orderType = "(("+t1+")("+t2+"_"+o2+"))";
    }else 
    if(typeN.size()>0 && typeN1.size()>0){
       orderType = "(("+t1+")("+t2+"))";
    }else
    if(typeN.size()>0 && ord.size()>0 && ord1.size()>0){
      // Reached by the Mixed2 defaults, since Mutltiplicity has no type part:
      // ((C_P_PC_0_1_2_3_4)(0_1_2_3_4)).
      orderType = "(("+t1+"_"+o1+")("+o2+"))";
    }else 
    if(typeN1.size()>0 && ord.size()>0 && ord1.size()>0){
      orderType = "(("+o1+")("+t2+"_"+o2+"))";
    }else 
    if(typeN.size()>0 && ord.size()>0){
      // The usual single-event form; the ConnectedSubgraph defaults give (C_P_PC_0_1_2_3_4).
      orderType = "("+t1+"_"+o1+")";
    }
    else 
    if(typeN.size()>0 && ord1.size()>0){
      orderType = "(("+t1+")("+o2+"))";
    }
    else 
    if(typeN1.size()>0 && ord1.size()>0){
      orderType = "("+t2+"_"+o2+")";
    }
    else 
    if(typeN1.size()>0 && ord.size()>0){
      orderType = "(("+o1+")("+t2+"))";
    }
    else 
    if(typeN.size()>0){
      orderType = "("+t1+")";
    }
    else 
    if(typeN1.size()>0){
      orderType = "("+t2+")";
    }
    else 
    if(ord.size()>0 && ord1.size()>0){
      orderType = "(("+o1+")("+o2+"))";
    }
    else 
    if(ord.size()>0){
      orderType = "("+o1+")";
    }
    else 
    if(ord1.size()>0){
      orderType = "("+o2+")";
    }
    // The dash is added only when there is an order segment, so names without one get no doubled
    // separator.
    if(orderType.equals("")==false){orderType+="-";}
    String weight="", stdInv="";
    // Each prefix carries its own trailing dash so the pieces can be concatenated directly.
    if(standarizedInv){stdInv="E"+"-";}
    // A weightedMatrix outside 0 to 3 matches no branch and leaves weight empty.
    if(weightedMatrix==UNWEIGHTED){weight="Sp"+"-";}else
    if(weightedMatrix==WEIGHTED_INCIDENCE_MATRIX){weight="In"+"-";}else
    if(weightedMatrix==WEIGHTED_DERIVATE_MATRIX){weight="Pd"+"-";}else
    if(weightedMatrix==WEIGHTED_LOVIS){weight="PL"+"-";}
    // Top-level split: OneUple first; then every kind that is neither Triple nor Quadruple
    // (Duplex, Mixed2, Superior2, Superior3); then Triple and Quadruple, split by weighting. Only
    // the last two add a derivative prefix, and only the Triple and Quadruple path adds uple
    // names.
    if(typeHipermatrix==OneUple ){
      // A property segment is written only for weighted matrices; the unweighted branch below
      // omits it.
      if(weightedMatrix!=UNWEIGHTED){
        // Total and local columns are independent; when both are set, all total columns come
        // before all local ones.
        if(ToTalCalculate){  
          for(int pproper:propertiesDivati){
            ArrayList<String> property=new ArrayList<String>();
            // Each property maps to one or more name pieces; a code with no branch leaves the list
            // empty and so contributes no columns.
            if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
            if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
            if(pproper==HUXU){property.add("H"+"-");}else
            if(pproper==CHARGE){property.add("C"+"-");}else
            if(pproper==POLARIZABILITY){property.add("P"+"-");}else
            if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
            if(pproper==LIVD){property.add("D"+"-");}else
            if(pproper==ALIKHANIDI){property.add("L"+"-");}else
            if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
            if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
            if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
            if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
            if(pproper==KUPCHIK){property.add("K"+"-");}else
            if(pproper==BOND_VD){property.add("B"+"-");}else
            if(pproper==ISTATE){property.add("I"+"-");}else
            if(pproper==TPSA){property.add("T"+"-");}else
            if(pproper==ALOGP){property.add("G"+"-");}else
            if(pproper==AMR){property.add("M"+"-");}else
            if(pproper==ESTATE){property.add("S"+"-");}else
            if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
            if(pproper==IVANCIUC){
              // IVANCIUC expands to 18 pieces, V1 to V18, and DISTANCE_COUNT to three, so each
              // multiplies the number of columns for that property.
              property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
              property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
              property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
            
            // Column order here is property piece, then invariant, then the helper's sub-names;
            // reordering the loops reorders the header.
            for(String prop1:property){
              for(int inv:invariants){
                
                ArrayList<String> invariant=new ArrayList<String>();
                //classic invariants are not named for superior or mixed hypermatrixes
                if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                  // A value of -1 matches no branch below, so this invariant adds no column.
                  inv=-1;
                }
                 // Plain invariants give one name; the getHeaderClassicInv helpers return a whole
                 // list that replaces invariant, and each entry becomes its own column. They
                 // receive the full invariants array, not just the current code.
                 if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                 if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                 if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                 if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                 if(inv==GEOMETRIC){invariant.add("G");}else
                 if(inv==ARITMETIC){invariant.add("A");}else
                 if(inv==QUADRATIC){invariant.add("P2");}else
                 if(inv==POTENCIAL){invariant.add("P3");}else
                 if(inv==HARMONIC){invariant.add("M");}else
                 if(inv==VARIANCE){invariant.add("V");}else
                 if(inv==SKWENESS){invariant.add("S");}else
                 if(inv==KURTOSIS){invariant.add("K");}else
                 if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                 if(inv==VARIATION_COEFF){invariant.add("CV");}else
                 if(inv==RANGE){invariant.add("RA");}else
                 if(inv==PERCERTILE_25){invariant.add("Q1");}else
                 if(inv==PERCENTILE_50){invariant.add("Q2");}else
                 if(inv==PERCENTILE_75){invariant.add("Q3");}else
                 if(inv==I50){invariant.add("I50");}else
                 if(inv==MAX){invariant.add("MX");}else
                 if(inv==MIN){invariant.add("MN");}else
                 if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                 if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                 if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                 if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                 if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                 if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                 if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                 if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                 if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                for(String nameInv:invariant){
                  
                  // With Duplex-like defaults but OneUple, ATOMIC_NUMBER,
                  // WEIGHTED_INCIDENCE_MATRIX and ARITMETIC this gives
                  // O[In-Z-(C_P_PC_0_1_2_3_4)-A]S.
                  hheader.add(nameHypMatrix +"["+stdInv + weight + prop1 + orderType + nameInv + "]"+nameEvent);
                  
                }
              }
              
            }
          }
          
        }
        // One block of columns per true entry of local, in index order.
        if(LocalCalculate){
          for(int i = 0; i < local_length; i++){
            // Indexes with no branch (2, 7, 8, or beyond 9) leave nameLocal empty, so their names
            // carry no local suffix and read the same as the total columns.
            if(local[i]){
              String nameLocal="";
              if(i == HETEROATOMS)
              {nameLocal="-HT";}
              else if(i == HALOGEN_LOCAL)
              {nameLocal="-HL";}
              else if(i == PROTON_ACCEPTORS)
              {nameLocal="-AH";}
              else if(i == PROTON_DONNORS)
              {nameLocal="-DH";}
              else if(i == METHYL_CARBONS)
              {nameLocal="-MC";}
              else if(i == UNSATURARED_BONDS)
              {nameLocal="-IS";}
              else if(i == GROUP_LAGK)
              {
                // The suffix lists the lagk values and then the group codes inside parentheses:
                // lagk {1, 3} with group {0, 4} gives -GL(1_3_HT_DH).
                nameLocal="-GL";
                // The list mixes Integer values from lagk with String codes from group, which is
                // why it is untyped and joined through toString().
                ArrayList lgl=new ArrayList();
                for(int li:lagk){lgl.add(li);}
                // Group codes 2 and anything above 6 have no case and are skipped.
                for(int li:group){switch(li){
                  case 0:lgl.add("HT");break;
                  case 1:lgl.add("HL");break;
                  case 3:lgl.add("AH");break;
                  case 4:lgl.add("DH");break;
                  case 5:lgl.add("MC");break;
                  case 6:lgl.add("IS");break;
                }}
                String str="";
                // With lagk and group both empty the suffix is just -GL.
                if(lgl.size()>0){
                  str=lgl.get(0).toString();
                  // The first element is taken out before the loop so it is not joined twice.
                  lgl.remove(0);
                  for(Object ob:lgl){str+="_"+ob.toString();}
                  str="("+str+")";
                }
                nameLocal+=str;
              }

              for(int pproper:propertiesDivati){
                ArrayList<String> property=new ArrayList<String>();
                if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
                if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
                if(pproper==HUXU){property.add("H"+"-");}else
                if(pproper==CHARGE){property.add("C"+"-");}else
                if(pproper==POLARIZABILITY){property.add("P"+"-");}else
                if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
                if(pproper==LIVD){property.add("D"+"-");}else
                if(pproper==ALIKHANIDI){property.add("L"+"-");}else
                if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
                if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
                if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
                if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
                if(pproper==KUPCHIK){property.add("K"+"-");}else
                if(pproper==BOND_VD){property.add("B"+"-");}else
                if(pproper==ISTATE){property.add("I"+"-");}else
                if(pproper==TPSA){property.add("T"+"-");}else
                if(pproper==ALOGP){property.add("G"+"-");}else
                if(pproper==AMR){property.add("M"+"-");}else
                if(pproper==ESTATE){property.add("S"+"-");}else
                if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
                if(pproper==IVANCIUC){
                    property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
                    property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
                    property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
                  
                
                for(String prop1:property){
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      // The local suffix sits inside the brackets after the invariant, e.g.
                      // O[In-Z-(C_P_PC_0_1_2_3_4)-A-HT]S.
                      hheader.add(nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + nameLocal+"]" + nameEvent);
                      
                    }
                  }
                  
                }
              }
            }
          }
        } 
      }
      else{
        // Unweighted OneUple: the same names without the property piece, so each invariant yields
        // one column per local block.
        if(ToTalCalculate){
          for(int inv:invariants){
            ArrayList<String> invariant=new ArrayList<String>();
            if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
              inv=-1;
            }
             if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
             if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
             if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
             if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
             if(inv==GEOMETRIC){invariant.add("G");}else
             if(inv==ARITMETIC){invariant.add("A");}else
             if(inv==QUADRATIC){invariant.add("P2");}else
             if(inv==POTENCIAL){invariant.add("P3");}else
             if(inv==HARMONIC){invariant.add("M");}else
             if(inv==VARIANCE){invariant.add("V");}else
             if(inv==SKWENESS){invariant.add("S");}else
             if(inv==KURTOSIS){invariant.add("K");}else
             if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
             if(inv==VARIATION_COEFF){invariant.add("CV");}else
             if(inv==RANGE){invariant.add("RA");}else
             if(inv==PERCERTILE_25){invariant.add("Q1");}else
             if(inv==PERCENTILE_50){invariant.add("Q2");}else
             if(inv==PERCENTILE_75){invariant.add("Q3");}else
             if(inv==I50){invariant.add("I50");}else
             if(inv==MAX){invariant.add("MX");}else
             if(inv==MIN){invariant.add("MN");}else
             if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
             if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
             if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
             if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
             if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
             if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
             if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
             if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
             if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
            for(String nameInv:invariant){
              
              // The defaults with ARITMETIC give O[Sp-(C_P_PC_0_1_2_3_4)-A]S.
              hheader.add(nameHypMatrix + "["+stdInv + weight + orderType + nameInv + "]"+nameEvent);
              
            }
          }
          
        }
        if(LocalCalculate){
          for(int i = 0; i < local_length; i++){
            if(local[i]){
              String nameLocal="";
              if(i == HETEROATOMS)
              {nameLocal="-HT";}
              else if(i == HALOGEN_LOCAL)
              {nameLocal="-HL";}
              else if(i == PROTON_ACCEPTORS)
              {nameLocal="-AH";}
              else if(i == PROTON_DONNORS)
              {nameLocal="-DH";}
              else if(i == METHYL_CARBONS)
              {nameLocal="-MC";}
              else if(i == UNSATURARED_BONDS)
              {nameLocal="-IS";}
              else if(i == GROUP_LAGK)
              {
                nameLocal="-GL";
                ArrayList lgl=new ArrayList();
                for(int li:lagk){lgl.add(li);}
                for(int li:group){switch(li){
                  case 0:lgl.add("HT");break;
                  case 1:lgl.add("HL");break;
                  case 3:lgl.add("AH");break;
                  case 4:lgl.add("DH");break;
                  case 5:lgl.add("MC");break;
                  case 6:lgl.add("IS");break;
                }}
                String str="";
                if(lgl.size()>0){
                  str=lgl.get(0).toString();
                  lgl.remove(0);
                  for(Object ob:lgl){str+="_"+ob.toString();}
                  str="("+str+")";
                }
                nameLocal+=str;
              }
            // Runs once per true local index, in index order, so local columns are grouped by
            // local code first.
            for(int inv:invariants){
              ArrayList<String> invariant=new ArrayList<String>();
              if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                inv=-1;
              }
               if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
               if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
               if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
               if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
               if(inv==GEOMETRIC){invariant.add("G");}else
               if(inv==ARITMETIC){invariant.add("A");}else
               if(inv==QUADRATIC){invariant.add("P2");}else
               if(inv==POTENCIAL){invariant.add("P3");}else
               if(inv==HARMONIC){invariant.add("M");}else
               if(inv==VARIANCE){invariant.add("V");}else
               if(inv==SKWENESS){invariant.add("S");}else
               if(inv==KURTOSIS){invariant.add("K");}else
               if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
               if(inv==VARIATION_COEFF){invariant.add("CV");}else
               if(inv==RANGE){invariant.add("RA");}else
               if(inv==PERCERTILE_25){invariant.add("Q1");}else
               if(inv==PERCENTILE_50){invariant.add("Q2");}else
               if(inv==PERCENTILE_75){invariant.add("Q3");}else
               if(inv==I50){invariant.add("I50");}else
               if(inv==MAX){invariant.add("MX");}else
               if(inv==MIN){invariant.add("MN");}else
               if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
               if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
               if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
               if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
               if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
               if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
               if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
               if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
               if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                for(String nameInv:invariant){
                  hheader.add(nameHypMatrix + "["+stdInv + weight + orderType + nameInv + nameLocal+"]" + nameEvent);
                }
              }
            }
          }
        } 
      }
    }
    
    else if(typeHipermatrix!=Triple && typeHipermatrix!=Quadruple){
        // Duplex, Mixed2, Superior2 and Superior3: like OneUple but each name also gets the
        // derivative prefix from typeDerivate.
        if(weightedMatrix!=UNWEIGHTED){
          if(ToTalCalculate){
            for(int pproper:propertiesDivati){
              ArrayList<String> property=new ArrayList<String>();
              if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
              if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
              if(pproper==HUXU){property.add("H"+"-");}else
              if(pproper==CHARGE){property.add("C"+"-");}else
              if(pproper==POLARIZABILITY){property.add("P"+"-");}else
              if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
              if(pproper==LIVD){property.add("D"+"-");}else
              if(pproper==ALIKHANIDI){property.add("L"+"-");}else
              if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
              if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
              if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
              if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
              if(pproper==KUPCHIK){property.add("K"+"-");}else
              if(pproper==BOND_VD){property.add("B"+"-");}else
              if(pproper==ISTATE){property.add("I"+"-");}else
              if(pproper==TPSA){property.add("T"+"-");}else
              if(pproper==ALOGP){property.add("G"+"-");}else
              if(pproper==AMR){property.add("M"+"-");}else
              if(pproper==ESTATE){property.add("S"+"-");}else
              if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
              if(pproper==IVANCIUC){
                property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
                property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
                property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
              
              for(String prop1:property){
                // typeDeriv lives outside the loop, so a code with no branch reuses the previous
                // prefix (empty at first). CONDITIONAL and MUTUAL_CONDITIONAL_QUADRUPLEX are both
                // 4, and the CONDITIONAL test comes first, so 4 always yields C-; M_C- comes only
                // from 5.
                for(int typeDe:typeDerivate){
                  if(typeDe==JENSET){typeDeriv="";}else
                  if(typeDe==JOIN){typeDeriv="J"+"-";}else
                  if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
                  if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
                  if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
                  
                  
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      // For Mixed2, Superior2 and Superior3, codes 24 and above become -1, which
                      // matches no branch, so no column is written for them. Only the loop copy
                      // changes; invariants itself, passed whole to the helpers, keeps its values.
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      // The prefix precedes the matrix name: Duplex with the defaults,
                      // ATOMIC_NUMBER and ARITMETIC gives D[In-Z-(C_P_PC_0_1_2_3_4)-A]S, and with
                      // JOIN it gives J-D[In-Z-(C_P_PC_0_1_2_3_4)-A]S.
                      hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + "]"+nameEvent);
                    }
                  }
                }
              }
            }
            
          }
          
          if(LocalCalculate){
            // Here the nesting is local index, property piece, derivative type, then invariant.
            for(int i = 0; i < local.length; i++){
              if(local[i]){
                String nameLocal="";
                if(i == HETEROATOMS)
                {nameLocal="-HT";}
                else if(i == HALOGEN_LOCAL)
                {nameLocal="-HL";}
                else if(i == PROTON_ACCEPTORS)
                {nameLocal="-AH";}
                else if(i == PROTON_DONNORS)
                {nameLocal="-DH";}
                else if(i == METHYL_CARBONS)
                {nameLocal="-MC";}
                else if(i == UNSATURARED_BONDS)
                {nameLocal="-IS";}
                else if(i == GROUP_LAGK)
                {
                  nameLocal="-GL";
                  ArrayList lgl=new ArrayList();
                  for(int li:lagk){lgl.add(li);}
                  for(int li:group){switch(li){
                    case 0:lgl.add("HT");break;
                    case 1:lgl.add("HL");break;
                    case 3:lgl.add("AH");break;
                    case 4:lgl.add("DH");break;
                    case 5:lgl.add("MC");break;
                    case 6:lgl.add("IS");break;
                  }}
                  String str="";
                  if(lgl.size()>0){
                    str=lgl.get(0).toString();
                    lgl.remove(0);
                    for(Object ob:lgl){str+="_"+ob.toString();}
                    str="("+str+")";
                  }
                  nameLocal+=str;
                }
                
                for(int pproper:propertiesDivati){
                  ArrayList<String> property=new ArrayList<String>();
                  if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
                  if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
                  if(pproper==HUXU){property.add("H"+"-");}else
                  if(pproper==CHARGE){property.add("C"+"-");}else
                  if(pproper==POLARIZABILITY){property.add("P"+"-");}else
                  if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
                  if(pproper==LIVD){property.add("D"+"-");}else
                  if(pproper==ALIKHANIDI){property.add("L"+"-");}else
                  if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
                  if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
                  if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
                  if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
                  if(pproper==KUPCHIK){property.add("K"+"-");}else
                  if(pproper==BOND_VD){property.add("B"+"-");}else
                  if(pproper==ISTATE){property.add("I"+"-");}else
                  if(pproper==TPSA){property.add("T"+"-");}else
                  if(pproper==ALOGP){property.add("G"+"-");}else
                  if(pproper==AMR){property.add("M"+"-");}else
                  if(pproper==ESTATE){property.add("S"+"-");}else
                  if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
                  if(pproper==IVANCIUC){
                      property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
                      property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
                      property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
                    
                  
                  for(String prop1:property){
                    for(int typeDe:typeDerivate){
                      if(typeDe==JENSET){typeDeriv="";}else
                      if(typeDe==JOIN){typeDeriv="J"+"-";}else
                      if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
                      if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
                      if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
                      if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
                      if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
                      
                      
                      for(int inv:invariants){
                        ArrayList<String> invariant=new ArrayList<String>();
                        if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                          inv=-1;
                        }
                         if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                         if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                         if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                         if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                         if(inv==GEOMETRIC){invariant.add("G");}else
                         if(inv==ARITMETIC){invariant.add("A");}else
                         if(inv==QUADRATIC){invariant.add("P2");}else
                         if(inv==POTENCIAL){invariant.add("P3");}else
                         if(inv==HARMONIC){invariant.add("M");}else
                         if(inv==VARIANCE){invariant.add("V");}else
                         if(inv==SKWENESS){invariant.add("S");}else
                         if(inv==KURTOSIS){invariant.add("K");}else
                         if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                         if(inv==VARIATION_COEFF){invariant.add("CV");}else
                         if(inv==RANGE){invariant.add("RA");}else
                         if(inv==PERCERTILE_25){invariant.add("Q1");}else
                         if(inv==PERCENTILE_50){invariant.add("Q2");}else
                         if(inv==PERCENTILE_75){invariant.add("Q3");}else
                         if(inv==I50){invariant.add("I50");}else
                         if(inv==MAX){invariant.add("MX");}else
                         if(inv==MIN){invariant.add("MN");}else
                         if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                         if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                         if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                         if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                         if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                         if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                         if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                         if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                         if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                        for(String nameInv:invariant){
                          // Same layout with the local suffix inside the brackets.
                          hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + nameLocal+"]" + nameEvent);
                        }
                      }
                    }
                  }
                }
              }
            }
          } 
        }
        else{
          if(ToTalCalculate){
            // Unweighted form: derivative type outside, invariant inside, with no property piece.
            for(int typeDe:typeDerivate){
              if(typeDe==JENSET){typeDeriv="";}else
              if(typeDe==JOIN){typeDeriv="J"+"-";}else
              if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
              if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}
              else
              if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}
              else
              if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
              
              
              for(int inv:invariants){
                ArrayList<String> invariant=new ArrayList<String>();
                if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                  inv=-1;
                }
                 if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                 if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                 if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                 if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                 if(inv==GEOMETRIC){invariant.add("G");}else
                 if(inv==ARITMETIC){invariant.add("A");}else
                 if(inv==QUADRATIC){invariant.add("P2");}else
                 if(inv==POTENCIAL){invariant.add("P3");}else
                 if(inv==HARMONIC){invariant.add("M");}else
                 if(inv==VARIANCE){invariant.add("V");}else
                 if(inv==SKWENESS){invariant.add("S");}else
                 if(inv==KURTOSIS){invariant.add("K");}else
                 if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                 if(inv==VARIATION_COEFF){invariant.add("CV");}else
                 if(inv==RANGE){invariant.add("RA");}else
                 if(inv==PERCERTILE_25){invariant.add("Q1");}else
                 if(inv==PERCENTILE_50){invariant.add("Q2");}else
                 if(inv==PERCENTILE_75){invariant.add("Q3");}else
                 if(inv==I50){invariant.add("I50");}else
                 if(inv==MAX){invariant.add("MX");}else
                 if(inv==MIN){invariant.add("MN");}else
                 if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                 if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                 if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                 if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                 if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                 if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                 if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                 if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                 if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                  for(String nameInv:invariant){
                    // The Mixed2 defaults with ARITMETIC give
                    // [Sp-((C_P_PC_0_1_2_3_4)(0_1_2_3_4))-A]S-M, since Mixed2 has no matrix
                    // letter.
                    hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + orderType + nameInv + "]"+nameEvent);
                  }
              }
            }
          }
          
          if(LocalCalculate){
            for(int i = 0; i < local.length; i++){
              if(local[i]){
                String nameLocal="";
                if(i == HETEROATOMS)
                {nameLocal="-HT";}
                else if(i == HALOGEN_LOCAL)
                {nameLocal="-HL";}
                else if(i == PROTON_ACCEPTORS)
                {nameLocal="-AH";}
                else if(i == PROTON_DONNORS)
                {nameLocal="-DH";}
                else if(i == METHYL_CARBONS)
                {nameLocal="-MC";}
                else if(i == UNSATURARED_BONDS)
                {nameLocal="-IS";}
                else if(i == GROUP_LAGK)
                {
                  nameLocal="-GL";
                  ArrayList lgl=new ArrayList();
                  for(int li:lagk){lgl.add(li);}
                  for(int li:group){switch(li){
                    case 0:lgl.add("HT");break;
                    case 1:lgl.add("HL");break;
                    case 3:lgl.add("AH");break;
                    case 4:lgl.add("DH");break;
                    case 5:lgl.add("MC");break;
                    case 6:lgl.add("IS");break;
                  }}
                  String str="";
                  if(lgl.size()>0){
                    str=lgl.get(0).toString();
                    lgl.remove(0);
                    for(Object ob:lgl){str+="_"+ob.toString();}
                    str="("+str+")";
                  }
                  nameLocal+=str;
                }
                // Derivative type runs outside the invariants, so each prefix gets its own full
                // run of invariant columns for this local code.
                for(int typeDe:typeDerivate){
                  if(typeDe==JENSET){typeDeriv="";}else
                  if(typeDe==JOIN){typeDeriv="J"+"-";}else
                  if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
                  if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
                  if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
                  
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + orderType + nameInv + nameLocal+"]" + nameEvent);
                    }
                  }
                }
              }
            }
          } 
        }
    }
    else if(weightedMatrix!=UNWEIGHTED){
      if(ToTalCalculate){
        for(int pproper:propertiesDivati){
          ArrayList<String> property=new ArrayList<String>();
          if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
          if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
          if(pproper==HUXU){property.add("H"+"-");}else
          if(pproper==CHARGE){property.add("C"+"-");}else
          if(pproper==POLARIZABILITY){property.add("P"+"-");}else
          if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
          if(pproper==LIVD){property.add("D"+"-");}else
          if(pproper==ALIKHANIDI){property.add("L"+"-");}else
          if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
          if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
          if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
          if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
          if(pproper==KUPCHIK){property.add("K"+"-");}else
          if(pproper==BOND_VD){property.add("B"+"-");}else
          if(pproper==ISTATE){property.add("I"+"-");}else
          if(pproper==TPSA){property.add("T"+"-");}else
          if(pproper==ALOGP){property.add("G"+"-");}else
          if(pproper==AMR){property.add("M"+"-");}else
          if(pproper==ESTATE){property.add("S"+"-");}else
          if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
          if(pproper==IVANCIUC){
            property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
            property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
            property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
          
          for(String prop1:property){
            for(int typeDe:typeDerivate){
              // Here JOIN_CONDITIONAL_TRIPLE is tested before MUTUAL_CONDITIONAL_QUADRUPLEX; the
              // two codes differ, so the result is the same as in the other chains, and 4 still
              // yields C-.
              if(typeDe==JENSET){typeDeriv="";}else
              if(typeDe==JOIN){typeDeriv="J"+"-";}else
              if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
              if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
              if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}
              
              // Codes 1 and 2 give T and T2, codes 3 to 6 give Q, Q2, Q3 and QT; 0 or anything
              // above 6 leaves listUp empty, so that uple adds no columns.
              for(int typeUp:typeUples){
                //name of the triple or quadruple hypermatrix
                ArrayList<String> listUp=new ArrayList<String>();
                if(typeUp>2){
                  if(typeUp==UPLE4){listUp.add("Q");}else
                  if(typeUp==UPLE4_2){listUp.add("Q2");}else
                  if(typeUp==UPLE4_3){listUp.add("Q3");}else
                  if(typeUp==UPLE4_3_2){listUp.add("QT");}
                }else
                if(typeUp==UPLE3){listUp.add("T");}else
                if(typeUp==UPLE3T){listUp.add("T2");}
                for(String lUp:listUp){
                  // nameHypMatrix is reassigned before every use, so the "/f" below is never added
                  // twice, and the value set at the top of the method is not used on this path.
                  nameHypMatrix=lUp;
                  if(standarized){nameHypMatrix+="/f";}
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      // With the defaults, UPLE3, ATOMIC_NUMBER and ARITMETIC this gives
                      // T[In-Z-(C_P_PC_0_1_2_3_4)-A]S.
                      hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + "]"+nameEvent);
                    }
                  }
                }
              }
            }
          }
        }
      }
      if(LocalCalculate){
        for(int i = 0; i < local_length; i++){
          if(local[i]){
            String nameLocal="";
            if(i == HETEROATOMS)
            {nameLocal="-HT";}
            else if(i == HALOGEN_LOCAL)
            {nameLocal="-HL";}
            else if(i == PROTON_ACCEPTORS)
            {nameLocal="-AH";}
            else if(i == PROTON_DONNORS)
            {nameLocal="-DH";}
            else if(i == METHYL_CARBONS)
            {nameLocal="-MC";}
            else if(i == UNSATURARED_BONDS)
            {nameLocal="-IS";}
            else if(i == GROUP_LAGK)
            {
              nameLocal="-GL";
              ArrayList lgl=new ArrayList();
              for(int li:lagk){lgl.add(li);}
              for(int li:group){switch(li){
                case 0:lgl.add("HT");break;
                case 1:lgl.add("HL");break;
                case 3:lgl.add("AH");break;
                case 4:lgl.add("DH");break;
                case 5:lgl.add("MC");break;
                case 6:lgl.add("IS");break;
              }}
              String str="";
              if(lgl.size()>0){
                str=lgl.get(0).toString();
                lgl.remove(0);
                for(Object ob:lgl){str+="_"+ob.toString();}
                str="("+str+")";
              }
              nameLocal+=str;
            }
            for(int pproper:propertiesDivati){
              ArrayList<String> property=new ArrayList<String>();
              if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
              if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
              if(pproper==HUXU){property.add("H"+"-");}else
              if(pproper==CHARGE){property.add("C"+"-");}else
              if(pproper==POLARIZABILITY){property.add("P"+"-");}else
              if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
              if(pproper==LIVD){property.add("D"+"-");}else
              if(pproper==ALIKHANIDI){property.add("L"+"-");}else
              if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
              if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
              if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
              if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
              if(pproper==KUPCHIK){property.add("K"+"-");}else
              if(pproper==BOND_VD){property.add("B"+"-");}else
              if(pproper==ISTATE){property.add("I"+"-");}else
              if(pproper==TPSA){property.add("T"+"-");}else
              if(pproper==ALOGP){property.add("G"+"-");}else
              if(pproper==AMR){property.add("M"+"-");}else
              if(pproper==ESTATE){property.add("S"+"-");}else
              if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
              if(pproper==IVANCIUC){
                  property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
                  property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
                  property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
              
              for(String prop1:property){
                for(int typeDe:typeDerivate){
                  if(typeDe==JENSET){typeDeriv="";}else
                  if(typeDe==JOIN){typeDeriv="J"+"-";}else
                  if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
                  if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
                  if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}
                  
                  // Nesting here is property piece, derivative type, uple, then invariant, inside
                  // the local index loop.
                  for(int typeUp:typeUples){
                    ArrayList<String> listUp=new ArrayList<String>();
                    if(typeUp>2){
                      if(typeUp==UPLE4){listUp.add("Q");}else
                      if(typeUp==UPLE4_2){listUp.add("Q2");}else
                      if(typeUp==UPLE4_3){listUp.add("Q3");}else
                      if(typeUp==UPLE4_3_2){listUp.add("QT");}
                    }else
                    if(typeUp==UPLE3){listUp.add("T");}else
                    if(typeUp==UPLE3T){listUp.add("T2");}
                    for(String lUp:listUp){
                      nameHypMatrix=lUp;
                      if(standarized){nameHypMatrix+="/f";}
                      for(int inv:invariants){
                        if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                          inv=-1;
                        }
                        ArrayList<String> invariant=new ArrayList<String>();
                         if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                         if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                         if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                         if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                         if(inv==GEOMETRIC){invariant.add("G");}else
                         if(inv==ARITMETIC){invariant.add("A");}else
                         if(inv==QUADRATIC){invariant.add("P2");}else
                         if(inv==POTENCIAL){invariant.add("P3");}else
                         if(inv==HARMONIC){invariant.add("M");}else
                         if(inv==VARIANCE){invariant.add("V");}else
                         if(inv==SKWENESS){invariant.add("S");}else
                         if(inv==KURTOSIS){invariant.add("K");}else
                         if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                         if(inv==VARIATION_COEFF){invariant.add("CV");}else
                         if(inv==RANGE){invariant.add("RA");}else
                         if(inv==PERCERTILE_25){invariant.add("Q1");}else
                         if(inv==PERCENTILE_50){invariant.add("Q2");}else
                         if(inv==PERCENTILE_75){invariant.add("Q3");}else
                         if(inv==I50){invariant.add("I50");}else
                         if(inv==MAX){invariant.add("MX");}else
                         if(inv==MIN){invariant.add("MN");}else
                         if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                         if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                         if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                         if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                         if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                         if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                         if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                         if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                         if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                        for(String nameInv:invariant){
                          // Same layout as the total columns, with the local suffix before the
                          // closing bracket.
                          hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + nameLocal+"]" + nameEvent);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    else{
      if(ToTalCalculate){
        for(int typeDe:typeDerivate){
          if(typeDe==JENSET){typeDeriv="";}else
          if(typeDe==JOIN){typeDeriv="J"+"-";}else
          if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
          if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
          if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
          if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
          if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
          
          // Unweighted Triple and Quadruple: derivative type, then uple, then invariant, with no
          // property piece.
          for(int typeUp:typeUples){
            ArrayList<String> listUp=new ArrayList<String>();
            if(typeUp>2){
              if(typeUp==UPLE4){listUp.add("Q");}else
              if(typeUp==UPLE4_2){listUp.add("Q2");}else
              if(typeUp==UPLE4_3){listUp.add("Q3");}else
              if(typeUp==UPLE4_3_2){listUp.add("QT");}
            }else
            if(typeUp==UPLE3){listUp.add("T");}else
            if(typeUp==UPLE3T){listUp.add("T2");}
            for(String lUp:listUp){
              nameHypMatrix=lUp;
              if(standarized){nameHypMatrix+="/f";}
              for(int inv:invariants){
                ArrayList<String> invariant=new ArrayList<String>();
                if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                  inv=-1;
                }
                 if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                 if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                 if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                 if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                 if(inv==GEOMETRIC){invariant.add("G");}else
                 if(inv==ARITMETIC){invariant.add("A");}else
                 if(inv==QUADRATIC){invariant.add("P2");}else
                 if(inv==POTENCIAL){invariant.add("P3");}else
                 if(inv==HARMONIC){invariant.add("M");}else
                 if(inv==VARIANCE){invariant.add("V");}else
                 if(inv==SKWENESS){invariant.add("S");}else
                 if(inv==KURTOSIS){invariant.add("K");}else
                 if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                 if(inv==VARIATION_COEFF){invariant.add("CV");}else
                 if(inv==RANGE){invariant.add("RA");}else
                 if(inv==PERCERTILE_25){invariant.add("Q1");}else
                 if(inv==PERCENTILE_50){invariant.add("Q2");}else
                 if(inv==PERCENTILE_75){invariant.add("Q3");}else
                 if(inv==I50){invariant.add("I50");}else
                 if(inv==MAX){invariant.add("MX");}else
                 if(inv==MIN){invariant.add("MN");}else
                 if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                 if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                 if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                 if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                 if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                 if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                 if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                 if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                 if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                for(String nameInv:invariant){
                  // With the defaults, UPLE4 and ARITMETIC this gives Q[Sp-(C_P_PC_0_1_2_3_4)-A]S.
                  hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + orderType + nameInv + "]"+nameEvent);
                }
              }
            }
          }
        }
      }
      if(LocalCalculate){
        for(int i = 0; i < local_length; i++){
          if(local[i]){
            String nameLocal="";
            if(i == HETEROATOMS)
            {nameLocal="-HT";}
            else if(i == HALOGEN_LOCAL)
            {nameLocal="-HL";}
            else if(i == PROTON_ACCEPTORS)
            {nameLocal="-AH";}
            else if(i == PROTON_DONNORS)
            {nameLocal="-DH";}
            else if(i == METHYL_CARBONS)
            {nameLocal="-MC";}
            else if(i == UNSATURARED_BONDS)
            {nameLocal="-IS";}
            else if(i == GROUP_LAGK)
            {
              nameLocal="-GL";
              ArrayList lgl=new ArrayList();
              for(int li:lagk){lgl.add(li);}
              for(int li:group){switch(li){
                case 0:lgl.add("HT");break;
                case 1:lgl.add("HL");break;
                case 3:lgl.add("AH");break;
                case 4:lgl.add("DH");break;
                case 5:lgl.add("MC");break;
                case 6:lgl.add("IS");break;
              }}
              String str="";
              if(lgl.size()>0){
                str=lgl.get(0).toString();
                lgl.remove(0);
                for(Object ob:lgl){str+="_"+ob.toString();}
                str="("+str+")";
              }
              nameLocal+=str;
            }
            for(int typeDe:typeDerivate){
              if(typeDe==JENSET){typeDeriv="";}else
              if(typeDe==JOIN){typeDeriv="J"+"-";}else
              if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
              if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
              if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
              
              for(int typeUp:typeUples){
                ArrayList<String> listUp=new ArrayList<String>();
                if(typeUp>2){
                  if(typeUp==UPLE4){listUp.add("Q");}else
                  if(typeUp==UPLE4_2){listUp.add("Q2");}else
                  if(typeUp==UPLE4_3){listUp.add("Q3");}else
                  if(typeUp==UPLE4_3_2){listUp.add("QT");}
                }else
                if(typeUp==UPLE3){listUp.add("T");}else
                if(typeUp==UPLE3T){listUp.add("T2");}
                for(String lUp:listUp){
                  nameHypMatrix=lUp;
                  if(standarized){nameHypMatrix+="/f";}
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + orderType + nameInv + nameLocal+"]" + nameEvent);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    
      // Copies into an array of the exact size; "name" is always at index 0, so data columns start
      // at 1.
      int h_size = hheader.size();
      String[] hheader1 = new String[h_size];
      for (int c = 0; c < h_size; c++) {
        hheader1[c] = hheader.get(c);
      }
    return hheader1;
  }
}
