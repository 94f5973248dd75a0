/*
 * Builds, for one molecule, a table of Kier-Hall subgraphs against atoms, or renders the subgraphs
 * as text. Each public method first gathers a list of atom-index lists. For a single order it
 * takes them from AllKierHallGraph; otherwise it concatenates results from the cluster, path,
 * path-cluster and chain generators picked by a type array, passing the order array whole to each
 * generator picked. The matrix methods then mark each subgraph's atoms with 1.0 in one row, while
 * the getSubgraphs methods join each subgraph's indices into one string. No state is shared
 * between calls.
 */
package belravia.model.events.conexsubgraph;

import java.util.ArrayList;
import java.util.List;

import org.openscience.cdk.interfaces.IAtomContainer;

/**
 *This class gets a matrix/table from the different subgraphs of a molecule
 * The subgraphs available are based on Kier-Hall subgraph types (cluster, path, path-cluster, chain).
 * 
 */
public class ConexSubgraph 
{  
    private static int SubGraphMAX = 100000;
    
    /** 
    * Incidence/Table matrix of subgraphs and atom location
    * @param container Atom container
    * @param option Option for Kier Hall index (0,1,..n )or -1 for any option
    * @return Matrix
    */
     public static double[][] IncidenceMatrix(IAtomContainer container, int option)
    {
        // Each inner list is one subgraph, and its integers are used directly as column indices
        // below. Every one must be less than container.getAtomCount(), or the write throws
        // ArrayIndexOutOfBoundsException.
        List<List<Integer>> subgraphs = AllKierHallGraph.obtainSubgraph(container, option);      
        int subgCount = subgraphs.size();
        int atomCount = container.getAtomCount();
        // Rows follow the order of the subgraph list and columns follow atom indices. Java fills a
        // new double array with 0.0, so only member atoms need writing, and an empty subgraph list
        // gives a matrix with zero rows.
        double Q[][] = new double[subgCount][atomCount]; //Constructing Q matrix
        int rows = 0;
        for (List<Integer> fragList : subgraphs) {
            for (Integer atomSerial : fragList) {
                // Worked example: subgraphs [[0,1],[1,2]] on three atoms give rows {1,1,0} and
                // {0,1,1}. An index repeated within one subgraph just sets the same cell to 1
                // again.
                Q[rows][atomSerial] = 1;
            }
            rows++;
        }
        return Q;
    }
    
    /** 
    * Incidence/Table matrix of subgraphs and atom location
    * @param container Atom container
    * @param type Subgraph types: 0 cluster, 1 path, 2 path-cluster, 3 chain, any other value for all of them
    * @param order Orders for the Kier Hall subgraphs
    * @return Matrix
    * @throws Throwable
    */
     public static double[][] IncidenceMatrix(IAtomContainer container,int type[],int []order) throws Throwable
    {
        List<List<Integer>> subgraphAll = new ArrayList<>();
        int typelength = type.length;
             
            // Each entry of type appends its generator's subgraphs in array order, so a repeated
            // type such as {1,1} puts the path subgraphs in twice. An empty type array yields a
            // matrix with no rows. A Throwable from a generator is not caught here and leaves the
            // method.
            for(int i = 0; i < typelength; i++)
            {
                switch (type[i]) {
                    case 0:
                        List<List<Integer>> cluster = ClusterKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:cluster)
                            subgraphAll.add(subgraph); 
                        break;
                    case 1:
                        List<List<Integer>> path = PathKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:path)
                            subgraphAll.add(subgraph);
                        break;
                    case 2:
                        List<List<Integer>> pathcluster = PathClusterKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:pathcluster)
                            subgraphAll.add(subgraph);
                        break;
                    case 3:
                        List<List<Integer>> chain = ChainKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:chain)
                            subgraphAll.add(subgraph);
                        break;
                    // Any value outside 0..3, for example -1 or 7, appends all four kinds in the
                    // fixed order cluster, path, path-cluster, chain.
                    default:
                        List<List<Integer>> cluster2 = ClusterKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:cluster2)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> path2 = PathKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:path2)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> pathcluster2 = PathClusterKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:pathcluster2)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> chain2 = ChainKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:chain2)
                            subgraphAll.add(subgraph);
                        break;
                }
            }
       
        int subgCount = subgraphAll.size();
        int atomCount = container.getAtomCount();
        // The matrix is filled the same way as in the single-order method, with rows grouped by
        // type entry in the order the entries were processed.
        double Q[][] = new double[subgCount][atomCount]; //Constructing Q matrix
        int rows = 0;
        for (List<Integer> fragList : subgraphAll) {
            for (Integer atomSerial : fragList) {
                Q[rows][atomSerial] = 1;
            }
            rows++;
        }
        return Q;
    }
     
    /** 
    * Return the subgraphs as strings of space-separated atom indices
    * @param container Atom container
    * @param order Option for Kier Hall index (0,1,..n )or -1 for any option
    * @return List with one string per subgraph
    */
    public static ArrayList getSubgraphs(IAtomContainer container, int order){
                // Each string lists one subgraph's indices in list order, each index followed by a
                // space, so [0,1,2] becomes "0 1 2 ".
                List<List<Integer>> subgraphs = AllKierHallGraph.obtainSubgraph(container, order);   
                // The raw list holds only Strings, one per subgraph, in the order AllKierHallGraph
                // returned them.
                ArrayList subG = new ArrayList();
                for (List<Integer> fragList : subgraphs) {
                    String sub = "";
                    for (Integer atomSerial : fragList) {
                        sub+=atomSerial+" ";
                    }
                    subG.add(sub);
                }
          return subG;  
    }
    
    /**
     * Gathers subgraphs by type exactly as the array-based IncidenceMatrix does, then renders them
     * as strings like the single-order getSubgraphs. Unlike IncidenceMatrix, this method swallows
     * every Throwable. If one generator fails, the subgraphs from earlier type entries are kept,
     * the remaining entries are skipped, and a partial list comes back with no sign of the
     * failure.
     */
    public static ArrayList getSubgraphs(IAtomContainer container,int type[],int []order) throws Throwable
    {
        List<List<Integer>> subgraphAll = new ArrayList<>();
        int typelength = type.length;
        try{ 
            for(int i = 0; i < typelength; i++)
            {
                switch (type[i]) {
                    case 0:
                        List<List<Integer>> cluster = ClusterKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:cluster)
                            subgraphAll.add(subgraph); 
                        break;
                    case 1:
                        List<List<Integer>> path = PathKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:path)
                            subgraphAll.add(subgraph);
                        break;
                    case 2:
                        List<List<Integer>> pathcluster = PathClusterKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:pathcluster)
                            subgraphAll.add(subgraph);
                        break;
                    case 3:
                        List<List<Integer>> chain = ChainKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:chain)
                            subgraphAll.add(subgraph);
                        break;
                    default:
                        List<List<Integer>> cluster2 = ClusterKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:cluster2)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> path2 = PathKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:path2)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> pathcluster2 = PathClusterKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:pathcluster2)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> chain2 = ChainKierHallGraph.obtainSubgraph(container, order);       
                        for(List<Integer> subgraph:chain2)
                            subgraphAll.add(subgraph);
                        break;
                }
            }
        }catch(Throwable e){}
        ArrayList subG=new ArrayList();
        // A failure while building the strings is also swallowed, and the strings built so far are
        // returned.
        try{
                for(List<Integer> fragList:subgraphAll){
                String sub = "";
                for(Integer atomSerial : fragList){
                   sub+=atomSerial+" ";
                }
             subG.add(sub);
            }
        }catch(Throwable e){}
        
        return subG;
   }
    
}
