package belravia.model.algorithms.gtstaf;
import java.util.ArrayList;

public class gtstafMain {

  /**
   * Codes of the selected invariants. Their order fixes the order of the headers. Codes 0 to 21
   * (except 3) are basic codes that add one header each and are also the operands of codes 24 to
   * 28, 31 and 32. The default {0} gives the single header N1.
   */
  private int[] invariants = {0};
  /**
   * Highest index t for codes 24 to 26, so each of those adds MAX_K numbered headers per selected
   * basic code. Code 27 does not read it.
   */
  private int MAX_K = 8;

  // Builds the column headers for the selected invariants
  private ArrayList inva_headers() {
    ArrayList linv = new ArrayList();
    // The length is read once. The loops only read invariants and never change it, so the same
    // bound serves the outer loop and every inner rescan.
    int Linvariants = invariants.length;
    for (int i = 0; i < Linvariants; i++) {
      // Headers are added in the order the codes appear in invariants, and each entry adds its own
      // block in place. Codes 3, 22 and 23 have no case, and neither has any value below 0 or
      // above 32, so those entries add no header. A code listed twice adds its headers twice,
      // because nothing here removes repeats.
      switch (invariants[i]) {
        // Basic codes: each adds one header, named directly by its code.
        case 0:
          linv.add("N1");
          break;
        case 1:
          linv.add("N2");
          break;
        case 2:
          linv.add("N3");
          break;
        case 4:
          linv.add("PN");
          break;
        case 5:
          linv.add("G");
          break;
        case 6:
          linv.add("A");
          break;
        case 7:
          linv.add("P2");
          break;
        case 8:
          linv.add("P3");
          break;
        case 9:
          linv.add("M");
          break;
        case 10:
          linv.add("V");
          break;
        case 11:
          linv.add("S");
          break;
        case 12:
          linv.add("K");
          break;
        case 13:
          linv.add("DE");
          break;
        case 14:
          linv.add("CV");
          break;
        case 15:
          linv.add("RA");
          break;
        case 16:
          linv.add("Q1");
          break;
        case 17:
          linv.add("Q2");
          break;
        case 18:
          linv.add("Q3");
          break;
        case 19:
          linv.add("I50");
          break;
        case 20:
          linv.add("MX");
          break;
        case 21:
          linv.add("MN");
          break;
        case 24:
          // Codes 24 to 26 scan the whole invariants array again, including entries before and
          // after this one, and emit a header for every basic code (0 to 21) found there. The loop
          // nests with t outside and the selected code inside. For example, invariants {0, 5, 24}
          // with MAX_K 8 gives N1, G, then 1AC(N1), 1AC(G), 2AC(N1), 2AC(G) up to 8AC(N1), 8AC(G),
          // and then TAC(N1), TAC(G): 20 headers in all. If no basic code is selected, this family
          // adds nothing.
          for (int t = 1; t <= MAX_K; t++) {
            for (int li = 0; li < Linvariants; li++) {
              // The inner switch has cases only for basic codes, so compound codes (24 and up)
              // found in the array are skipped here and never expand inside one another.
              switch (invariants[li]) {
                case 0:
                  linv.add(t + "AC(N1)");
                  break;
                case 1:
                  linv.add(t + "AC(N2)");
                  break;
                case 2:
                  linv.add(t + "AC(N3)");
                  break;
                case 4:
                  linv.add(t + "AC(PN)");
                  break;
                case 5:
                  linv.add(t + "AC(G)");
                  break;
                case 6:
                  linv.add(t + "AC(A)");
                  break;
                case 7:
                  linv.add(t + "AC(P2)");
                  break;
                case 8:
                  linv.add(t + "AC(P3)");
                  break;
                case 9:
                  linv.add(t + "AC(M)");
                  break;
                case 10:
                  linv.add(t + "AC(V)");
                  break;
                case 11:
                  linv.add(t + "AC(S)");
                  break;
                case 12:
                  linv.add(t + "AC(K)");
                  break;
                case 13:
                  linv.add(t + "AC(DE)");
                  break;
                case 14:
                  linv.add(t + "AC(CV)");
                  break;
                case 15:
                  linv.add(t + "AC(RA)");
                  break;
                case 16:
                  linv.add(t + "AC(Q1)");
                  break;
                case 17:
                  linv.add(t + "AC(Q2)");
                  break;
                case 18:
                  linv.add(t + "AC(Q3)");
                  break;
                case 19:
                  linv.add(t + "AC(I50)");
                  break;
                case 20:
                  linv.add(t + "AC(MX)");
                  break;
                case 21:
                  linv.add(t + "AC(MN");
                  break;
              }
            }
          }
          // After the numbered block comes one total header per selected basic code, in array
          // order. That gives MAX_K + 1 headers per basic code for this family, 9 with MAX_K at 8.
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("TAC(N1)");
                break;
              case 1:
                linv.add("TAC(N2)");
                break;
              case 2:
                linv.add("TAC(N3)");
                break;
              case 4:
                linv.add("TAC(PN)");
                break;
              case 5:
                linv.add("TAC(G)");
                break;
              case 6:
                linv.add("TAC(A)");
                break;
              case 7:
                linv.add("TAC(P2)");
                break;
              case 8:
                linv.add("TAC(P3)");
                break;
              case 9:
                linv.add("TAC(M)");
                break;
              case 10:
                linv.add("TAC(V)");
                break;
              case 11:
                linv.add("TAC(S)");
                break;
              case 12:
                linv.add("TAC(K)");
                break;
              case 13:
                linv.add("TAC(DE)");
                break;
              case 14:
                linv.add("TAC(CV)");
                break;
              case 15:
                linv.add("TAC(RA)");
                break;
              case 16:
                linv.add("TAC(Q1)");
                break;
              case 17:
                linv.add("TAC(Q2)");
                break;
              case 18:
                linv.add("TAC(Q3)");
                break;
              case 19:
                linv.add("TAC(I50)");
                break;
              case 20:
                linv.add("TAC(MX)");
                break;
              case 21:
                linv.add("TAC(MN");
                break;
            }
          }
          // Without this break, control would fall into case 25 and add that family's headers as
          // well.
          break;
        // Same layout as code 24: for t from 1 to MAX_K, one header per selected basic code, then
        // one total per basic code.
        case 25:
          for (int t = 1; t <= MAX_K; t++) {
            for (int li = 0; li < Linvariants; li++) {
              switch (invariants[li]) {
                case 0:
                  linv.add(t + "GI(N1)");
                  break;
                case 1:
                  linv.add(t + "GI(N2)");
                  break;
                case 2:
                  linv.add(t + "GI(N3)");
                  break;
                case 4:
                  linv.add(t + "GI(PN)");
                  break;
                case 5:
                  linv.add(t + "GI(G)");
                  break;
                case 6:
                  linv.add(t + "GI(A)");
                  break;
                case 7:
                  linv.add(t + "GI(P2)");
                  break;
                case 8:
                  linv.add(t + "GI(P3)");
                  break;
                case 9:
                  linv.add(t + "GI(M)");
                  break;
                case 10:
                  linv.add(t + "GI(V)");
                  break;
                case 11:
                  linv.add(t + "GI(S)");
                  break;
                case 12:
                  linv.add(t + "GI(K)");
                  break;
                case 13:
                  linv.add(t + "GI(DE)");
                  break;
                case 14:
                  linv.add(t + "GI(CV)");
                  break;
                case 15:
                  linv.add(t + "GI(RA)");
                  break;
                case 16:
                  linv.add(t + "GI(Q1)");
                  break;
                case 17:
                  linv.add(t + "GI(Q2)");
                  break;
                case 18:
                  linv.add(t + "GI(Q3)");
                  break;
                case 19:
                  linv.add(t + "GI(I50)");
                  break;
                case 20:
                  linv.add(t + "GI(MX)");
                  break;
                case 21:
                  linv.add(t + "GI(MN");
                  break;
              }
            }
          }
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("TGI(N1)");
                break;
              case 1:
                linv.add("TGI(N2)");
                break;
              case 2:
                linv.add("TGI(N3)");
                break;
              case 4:
                linv.add("TGI(PN)");
                break;
              case 5:
                linv.add("TGI(G)");
                break;
              case 6:
                linv.add("TGI(A)");
                break;
              case 7:
                linv.add("TGI(P2)");
                break;
              case 8:
                linv.add("TGI(P3)");
                break;
              case 9:
                linv.add("TGI(M)");
                break;
              case 10:
                linv.add("TGI(V)");
                break;
              case 11:
                linv.add("TGI(S)");
                break;
              case 12:
                linv.add("TGI(K)");
                break;
              case 13:
                linv.add("TGI(DE)");
                break;
              case 14:
                linv.add("TGI(CV)");
                break;
              case 15:
                linv.add("TGI(RA)");
                break;
              case 16:
                linv.add("TGI(Q1)");
                break;
              case 17:
                linv.add("TGI(Q2)");
                break;
              case 18:
                linv.add("TGI(Q3)");
                break;
              case 19:
                linv.add("TGI(I50)");
                break;
              case 20:
                linv.add("TGI(MX)");
                break;
              case 21:
                linv.add("TGI(MN");
                break;
            }
          }
          break;
        // Same layout as codes 24 and 25, with MAX_K numbered rounds followed by one total per
        // selected basic code.
        case 26:
          for (int t = 1; t <= MAX_K; t++) {
            for (int li = 0; li < Linvariants; li++) {
              switch (invariants[li]) {
                case 0:
                  linv.add(t + "TS(N1)");
                  break;
                case 1:
                  linv.add(t + "TS(N2)");
                  break;
                case 2:
                  linv.add(t + "TS(N3)");
                  break;
                case 4:
                  linv.add(t + "TS(PN)");
                  break;
                case 5:
                  linv.add(t + "TS(G)");
                  break;
                case 6:
                  linv.add(t + "TS(A)");
                  break;
                case 7:
                  linv.add(t + "TS(P2)");
                  break;
                case 8:
                  linv.add(t + "TS(P3)");
                  break;
                case 9:
                  linv.add(t + "TS(M)");
                  break;
                case 10:
                  linv.add(t + "TS(V)");
                  break;
                case 11:
                  linv.add(t + "TS(S)");
                  break;
                case 12:
                  linv.add(t + "TS(K)");
                  break;
                case 13:
                  linv.add(t + "TS(DE)");
                  break;
                case 14:
                  linv.add(t + "TS(CV)");
                  break;
                case 15:
                  linv.add(t + "TS(RA)");
                  break;
                case 16:
                  linv.add(t + "TS(Q1)");
                  break;
                case 17:
                  linv.add(t + "TS(Q2)");
                  break;
                case 18:
                  linv.add(t + "TS(Q3)");
                  break;
                case 19:
                  linv.add(t + "TS(I50)");
                  break;
                case 20:
                  linv.add(t + "TS(MX)");
                  break;
                case 21:
                  linv.add(t + "TS(MN");
                  break;
              }
            }
          }
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("TTS(N1)");
                break;
              case 1:
                linv.add("TTS(N2)");
                break;
              case 2:
                linv.add("TTS(N3)");
                break;
              case 4:
                linv.add("TTS(PN)");
                break;
              case 5:
                linv.add("TTS(G)");
                break;
              case 6:
                linv.add("TTS(A)");
                break;
              case 7:
                linv.add("TTS(P2)");
                break;
              case 8:
                linv.add("TTS(P3)");
                break;
              case 9:
                linv.add("TTS(M)");
                break;
              case 10:
                linv.add("TTS(V)");
                break;
              case 11:
                linv.add("TTS(S)");
                break;
              case 12:
                linv.add("TTS(K)");
                break;
              case 13:
                linv.add("TTS(DE)");
                break;
              case 14:
                linv.add("TTS(CV)");
                break;
              case 15:
                linv.add("TTS(RA)");
                break;
              case 16:
                linv.add("TTS(Q1)");
                break;
              case 17:
                linv.add("TTS(Q2)");
                break;
              case 18:
                linv.add("TTS(Q3)");
                break;
              case 19:
                linv.add("TTS(I50)");
                break;
              case 20:
                linv.add("TTS(MX)");
                break;
              case 21:
                linv.add("TTS(MN");
                break;
            }
          }
          break;
        case 27:
          // Unlike codes 24 to 26, this family runs t from 1 to 6, not to MAX_K. Changing MAX_K
          // leaves it alone: it always yields six numbered headers for each selected basic code,
          // plus one total each, so seven per basic code.
          for (int t = 1; t <= 6; t++) {
            for (int li = 0; li < Linvariants; li++) {
              switch (invariants[li]) {
                case 0:
                  linv.add(t + "CN(N1)");
                  break;
                case 1:
                  linv.add(t + "CN(N2)");
                  break;
                case 2:
                  linv.add(t + "CN(N3)");
                  break;
                case 4:
                  linv.add(t + "CN(PN)");
                  break;
                case 5:
                  linv.add(t + "CN(G)");
                  break;
                case 6:
                  linv.add(t + "CN(A)");
                  break;
                case 7:
                  linv.add(t + "CN(P2)");
                  break;
                case 8:
                  linv.add(t + "CN(P3)");
                  break;
                case 9:
                  linv.add(t + "CN(M)");
                  break;
                case 10:
                  linv.add(t + "CN(V)");
                  break;
                case 11:
                  linv.add(t + "CN(S)");
                  break;
                case 12:
                  linv.add(t + "CN(K)");
                  break;
                case 13:
                  linv.add(t + "CN(DE)");
                  break;
                case 14:
                  linv.add(t + "CN(CV)");
                  break;
                case 15:
                  linv.add(t + "CN(RA)");
                  break;
                case 16:
                  linv.add(t + "CN(Q1)");
                  break;
                case 17:
                  linv.add(t + "CN(Q2)");
                  break;
                case 18:
                  linv.add(t + "CN(Q3)");
                  break;
                case 19:
                  linv.add(t + "CN(I50)");
                  break;
                case 20:
                  linv.add(t + "CN(MX)");
                  break;
                case 21:
                  linv.add(t + "CN(MN");
                  break;
              }
            }
          }
          // Totals for code 27 follow its six numbered rounds, one per selected basic code, in
          // array order.
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("TCN(N1)");
                break;
              case 1:
                linv.add("TCN(N2)");
                break;
              case 2:
                linv.add("TCN(N3)");
                break;
              case 4:
                linv.add("TCN(PN)");
                break;
              case 5:
                linv.add("TCN(G)");
                break;
              case 6:
                linv.add("TCN(A)");
                break;
              case 7:
                linv.add("TCN(P2)");
                break;
              case 8:
                linv.add("TCN(P3)");
                break;
              case 9:
                linv.add("TCN(M)");
                break;
              case 10:
                linv.add("TCN(V)");
                break;
              case 11:
                linv.add("TCN(S)");
                break;
              case 12:
                linv.add("TCN(K)");
                break;
              case 13:
                linv.add("TCN(DE)");
                break;
              case 14:
                linv.add("TCN(CV)");
                break;
              case 15:
                linv.add("TCN(RA)");
                break;
              case 16:
                linv.add("TCN(Q1)");
                break;
              case 17:
                linv.add("TCN(Q2)");
                break;
              case 18:
                linv.add("TCN(Q3)");
                break;
              case 19:
                linv.add("TCN(I50)");
                break;
              case 20:
                linv.add("TCN(MX)");
                break;
              case 21:
                linv.add("TCN(MN");
                break;
            }
          }
          break;
        case 28:
          // Codes 28, 31 and 32 add one header per selected basic code, with no numbered index and
          // no total. With no basic code selected they add nothing.
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("MI(N1)");
                break;
              case 1:
                linv.add("MI(N2)");
                break;
              case 2:
                linv.add("MI(N3)");
                break;
              case 4:
                linv.add("MI(PN)");
                break;
              case 5:
                linv.add("MI(G)");
                break;
              case 6:
                linv.add("MI(A)");
                break;
              case 7:
                linv.add("MI(P2)");
                break;
              case 8:
                linv.add("MI(P3)");
                break;
              case 9:
                linv.add("MI(M)");
                break;
              case 10:
                linv.add("MI(V)");
                break;
              case 11:
                linv.add("MI(S)");
                break;
              case 12:
                linv.add("MI(K)");
                break;
              case 13:
                linv.add("MI(DE)");
                break;
              case 14:
                linv.add("MI(CV)");
                break;
              case 15:
                linv.add("MI(RA)");
                break;
              case 16:
                linv.add("MI(Q1)");
                break;
              case 17:
                linv.add("MI(Q2)");
                break;
              case 18:
                linv.add("MI(Q3)");
                break;
              case 19:
                linv.add("MI(I50)");
                break;
              case 20:
                linv.add("MI(MX)");
                break;
              case 21:
                linv.add("MI(MN");
                break;
            }
          }
          break;
        // Codes 29 and 30 always add exactly one header, whatever else is selected.
        case 29:
          linv.add("TI");
          break;
        case 30:
          linv.add("SI");
          break;
        case 31:
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("ES(N1)");
                break;
              case 1:
                linv.add("ES(N2)");
                break;
              case 2:
                linv.add("ES(N3)");
                break;
              case 4:
                linv.add("ES(PN)");
                break;
              case 5:
                linv.add("ES(G)");
                break;
              case 6:
                linv.add("ES(A)");
                break;
              case 7:
                linv.add("ES(P2)");
                break;
              case 8:
                linv.add("ES(P3)");
                break;
              case 9:
                linv.add("ES(M)");
                break;
              case 10:
                linv.add("ES(V)");
                break;
              case 11:
                linv.add("ES(S)");
                break;
              case 12:
                linv.add("ES(K)");
                break;
              case 13:
                linv.add("ES(DE)");
                break;
              case 14:
                linv.add("ES(CV)");
                break;
              case 15:
                linv.add("ES(RA)");
                break;
              case 16:
                linv.add("ES(Q1)");
                break;
              case 17:
                linv.add("ES(Q2)");
                break;
              case 18:
                linv.add("ES(Q3)");
                break;
              case 19:
                linv.add("ES(I50)");
                break;
              case 20:
                linv.add("ES(MX)");
                break;
              case 21:
                linv.add("ES(MN");
                break;
            }
          }
          break;
        case 32:
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("IB(N1)");
                break;
              case 1:
                linv.add("IB(N2)");
                break;
              case 2:
                linv.add("IB(N3)");
                break;
              case 4:
                linv.add("IB(PN)");
                break;
              case 5:
                linv.add("IB(G)");
                break;
              case 6:
                linv.add("IB(A)");
                break;
              case 7:
                linv.add("IB(P2)");
                break;
              case 8:
                linv.add("IB(P3)");
                break;
              case 9:
                linv.add("IB(M)");
                break;
              case 10:
                linv.add("IB(V)");
                break;
              case 11:
                linv.add("IB(S)");
                break;
              case 12:
                linv.add("IB(K)");
                break;
              case 13:
                linv.add("IB(DE)");
                break;
              case 14:
                linv.add("IB(CV)");
                break;
              case 15:
                linv.add("IB(RA)");
                break;
              case 16:
                linv.add("IB(Q1)");
                break;
              case 17:
                linv.add("IB(Q2)");
                break;
              case 18:
                linv.add("IB(Q3)");
                break;
              case 19:
                linv.add("IB(I50)");
                break;
              case 20:
                linv.add("IB(MX)");
                break;
              case 21:
                linv.add("IB(MN");
                break;
            }
          }
          break;
      }
    }
    // The caller receives a new list on each call. Nothing here keeps a reference to it.
    return linv;
  }

}
