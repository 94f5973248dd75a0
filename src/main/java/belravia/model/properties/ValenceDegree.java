/*
 * Computes one value per atom, deltav = (Zv - H) / (Z - Zv - 1), from valence electron count,
 * implicit hydrogen count and atomic number, the same formula as AtomProperties' private VVi.
 */
package belravia.model.properties;

import org.openscience.cdk.ChemObject;
import org.openscience.cdk.config.Isotopes;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.qsar.AtomValenceTool;

public class ValenceDegree {
    
    public static double[] calculate(IAtomContainer atomContainer) throws Exception{
        
        int countAtom = atomContainer.getAtomCount();
        double[] result = new double[countAtom];
        
        for(int i = 0; i<countAtom; i++){
                IAtom atom = atomContainer.getAtom(i);
		int Zv = getValenceElectronCount(atom);

		//get hydrogen count
		int hsupp = 0;
		try{
                    hsupp = atom.getImplicitHydrogenCount();
                }catch(Exception e){
                    
                }
            Isotopes factory = Isotopes.getInstance();
            int Z = factory.getElement(atom.getSymbol()).getAtomicNumber();
            double deltav=0;
            
            // A zero denominator leaves deltav at 0.
            if(((Z - Zv) - 1)!=0){
                deltav = ((double)(Zv - hsupp) / ((Z - Zv) - 1));
            }
            result[i] = deltav;
        }       
        return result;
    }
    
    /**
     * Unlike the AtomProperties helper, the charge subtraction sits inside the try, so any
     * exception yields 0 instead of the negated charge.
     */
    private static int getValenceElectronCount(IAtom atom){
		int valency = 0;
                try{
                    valency = AtomValenceTool.getValence(atom);
                    return (valency - atom.getFormalCharge());
                }catch(Exception e){
                    return 0;
                }
    }
}
