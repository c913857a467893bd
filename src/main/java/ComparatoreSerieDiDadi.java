/*
 * Counts how many attacker dice beat the defender's die at the same position. Ties count for the
 * defender.
 */
import java.util.Comparator;

public class ComparatoreSerieDiDadi implements Comparator {
    /**
     * Compares only up to the smaller series size, so 3 against 2 dice checks two positions. The
     * result, 0 to 2 there, is a count and not a sign.
     */
    public int compare(Object primaSerie, Object secondaSerie){
	SerieDiDadi a = (SerieDiDadi)primaSerie;
	SerieDiDadi b = (SerieDiDadi)secondaSerie;
	int nDadiDaConfrontare = getDadiDaConfrontare(a.getNumeroDadi(), b.getNumeroDadi());
	int nDadiMaggiori = 0;
	for (int i = 0; i < nDadiDaConfrontare; i++){
	    if (a.getDado(i).compareTo(b.getDado(i)) > 0)
		nDadiMaggiori++;
	}
	return nDadiMaggiori;
    }
    
    public int getDadiDaConfrontare(int a, int b){
	return a < b ? a : b;
    }
}
