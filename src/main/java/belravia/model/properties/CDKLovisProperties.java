/*
 * Exposes per-atom descriptors as static methods that each take one molecule. The first six call
 * separate calculator classes, either statically or through a fresh instance per call, and the
 * rest pass straight to AtomProperties. Most return a double array; Ivanciuc and DistaceCount
 * return raw lists of per-atom arrays.
 */
package belravia.model.properties;

import java.util.ArrayList;

import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * Each method forwards an IAtomContainer to a calculator. The AtomProperties methods accept it as an
 * IAtomContainer.
 */
public class CDKLovisProperties {
	public static final double[] ChargeLovis(IAtomContainer molecule) throws Exception{
		return ChargeCDK.calculate(molecule);
	}
	
	public static final double[] TPSALovis(IAtomContainer molecule) throws Exception{
		TPSACDK tpsa = new TPSACDK();
		return tpsa.calculate(molecule);
	}
	
	public static final double[] ALogPLovis(IAtomContainer molecule) throws Exception{
		ALogP alogp = new ALogP();
		// The second argument picks which ALogP result is returned: 1 here and 2 in AMRLovis, each
		// on a new ALogP instance.
		return alogp.calculate(molecule,1);
	}
	
	public static final double[] AMRLovis(IAtomContainer molecule) throws Exception{
		ALogP alogp = new ALogP();
		return alogp.calculate(molecule,2);
	}
	
	public static final double[] ValenceDegreeLovis(IAtomContainer molecule) throws Exception{
		return ValenceDegree.calculate(molecule);
	}
	
	public static final double[] EccentricConnectivityLovis(IAtomContainer molecule) throws Exception{
		return EccentricConnectivityCDK.calculate(molecule);
	}
        	
        /**
         * Every method from here on forwards to the AtomProperties method of the same role; the
         * names differ for IntrisicState, ElectrotopologicaState, BondVD, HuXu and DistaceCount.
         */
        public static final double[] PaulingElectronegative(IAtomContainer molecule) throws Exception{
		return AtomProperties.PaulingElectronegative(molecule);
	}
        
        public static final double[] AtomicMass(IAtomContainer molecule) throws Exception{
		return AtomProperties.AtomicMass(molecule);
	}
        
        public static final double[] Polarizability(IAtomContainer molecule) throws Exception{
		return AtomProperties.Polarizability(molecule);
	}
        
        public static final double[] VDW(IAtomContainer molecule) throws Exception{
		return AtomProperties.VDW(molecule);
	}
        
        public static final double[] AtomicNumber(IAtomContainer molecule) throws Exception{
		return AtomProperties.AtomicNumber(molecule);
	}
        
        public static final double[] CovalentRadius(IAtomContainer molecule) throws Exception{
		return AtomProperties.CovalentRadius(molecule);
	}
        
        public static final double[] IntrisicState(IAtomContainer molecule) throws Exception{
		return AtomProperties.Intrisic_State(molecule);
	}
        
        public static final double[] ElectrotopologicaState(IAtomContainer molecule) throws Exception{
		return AtomProperties.ElectroTopologicalStateProperties(molecule);
	}
        
        /**
         * BondVertexDegree declares no checked exception, yet this wrapper still declares
         * Exception like the others.
         */
        public static final double[] BondVD(IAtomContainer molecule) throws Exception{
		return AtomProperties.BondVertexDegree(molecule);
	}
        
        public static final double[] HuXu(IAtomContainer molecule) throws Exception{
		return AtomProperties.HuXuBD(molecule);
	}
        
        public static final double[] LiVD(IAtomContainer molecule) throws Exception{
		return AtomProperties.LiVD(molecule);
	}
        
        public static final double[] KupchikVD(IAtomContainer molecule) throws Exception{
		return AtomProperties.KupchikVD(molecule);
	}
        
        public static final double[] Alikhanidi(IAtomContainer molecule) throws Exception{
		return AtomProperties.Alikhanidi(molecule);
	}
        
        /**
         * Returns the raw list of 18 per-atom arrays unchanged.
         */
        public static final ArrayList Ivanciuc(IAtomContainer molecule) throws Exception{
		return AtomProperties.Ivanciuc(molecule);
	}
        
        /**
         * Gives three per-atom arrays: the counts of atoms at distance 2, 3 and 4, in that order.
         */
        public static final ArrayList DistaceCount(IAtomContainer molecule) throws Exception{
		return AtomProperties.DistanceCount(molecule);
	}
}
