package belravia.model.properties;

import java.util.ArrayList;

import org.openscience.cdk.interfaces.IMolecule;

/**
 * Each method forwards an IMolecule to a calculator. The AtomProperties methods accept it as an
 * IAtomContainer.
 */
public class CDKLovisProperties {
	public static final double[] ChargeLovis(IMolecule molecule) throws Exception{
		return ChargeCDK.calculate(molecule);
	}
	
	public static final double[] TPSALovis(IMolecule molecule) throws Exception{
		TPSACDK tpsa = new TPSACDK();
		return tpsa.calculate(molecule);
	}
	
	public static final double[] ALogPLovis(IMolecule molecule) throws Exception{
		ALogP alogp = new ALogP();
		// The second argument selects the ALogP output. Mode 1 backs this method and mode 2 backs
		// AMRLovis, each on a fresh instance.
		return alogp.calculate(molecule,1);
	}
	
	public static final double[] AMRLovis(IMolecule molecule) throws Exception{
		ALogP alogp = new ALogP();
		return alogp.calculate(molecule,2);
	}
	
	public static final double[] ValenceDegreeLovis(IMolecule molecule) throws Exception{
		return ValenceDegree.calculate(molecule);
	}
	
	public static final double[] EccentricConnectivityLovis(IMolecule molecule) throws Exception{
		return EccentricConnectivityCDK.calculate(molecule);
	}
        	
        public static final double[] PaulingElectronegative(IMolecule molecule) throws Exception{
		return AtomProperties.PaulingElectronegative(molecule);
	}
        
        public static final double[] AtomicMass(IMolecule molecule) throws Exception{
		return AtomProperties.AtomicMass(molecule);
	}
        
        public static final double[] Polarizability(IMolecule molecule) throws Exception{
		return AtomProperties.Polarizability(molecule);
	}
        
        public static final double[] VDW(IMolecule molecule) throws Exception{
		return AtomProperties.VDW(molecule);
	}
        
        public static final double[] AtomicNumber(IMolecule molecule) throws Exception{
		return AtomProperties.AtomicNumber(molecule);
	}
        
        public static final double[] CovalentRadius(IMolecule molecule) throws Exception{
		return AtomProperties.CovalentRadius(molecule);
	}
        
        public static final double[] IntrisicState(IMolecule molecule) throws Exception{
		return AtomProperties.Intrisic_State(molecule);
	}
        
        public static final double[] ElectrotopologicaState(IMolecule molecule) throws Exception{
		return AtomProperties.ElectroTopologicalStateProperties(molecule);
	}
        
        public static final double[] BondVD(IMolecule molecule) throws Exception{
		return AtomProperties.BondVertexDegree(molecule);
	}
        
        public static final double[] HuXu(IMolecule molecule) throws Exception{
		return AtomProperties.HuXuBD(molecule);
	}
        
        public static final double[] LiVD(IMolecule molecule) throws Exception{
		return AtomProperties.LiVD(molecule);
	}
        
        public static final double[] KupchikVD(IMolecule molecule) throws Exception{
		return AtomProperties.KupchikVD(molecule);
	}
        
        public static final double[] Alikhanidi(IMolecule molecule) throws Exception{
		return AtomProperties.Alikhanidi(molecule);
	}
        
        /**
         * Passes through the raw list of 18 per-atom arrays, ordered IN1 to IN18.
         */
        public static final ArrayList Ivanciuc(IMolecule molecule) throws Exception{
		return AtomProperties.Ivanciuc(molecule);
	}
        
        /**
         * Passes through three arrays: counts at distance 2, 3 and 4.
         */
        public static final ArrayList DistaceCount(IMolecule molecule) throws Exception{
		return AtomProperties.DistanceCount(molecule);
	}
}
