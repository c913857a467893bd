/*
 * Computes reinforcement armies for a player's turn. daiArmate adds one army for every three
 * territories (integer division, so 14 territories give 4), a fixed bonus for each continent held
 * in full, and the armies from card sets. The card step removes the sets it uses from the player's
 * hand, so calling it changes the player.
 */
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Calcola le armate da assegnare ai giocatori.
 */
public class DistributoreArmate{

	/**
	 * This is a divisor, not an army count: territories are counted in groups of this size.
	 */
	private static final int ARMATE_OGNI_TERRITORI = 3;
	private static final int ARMATE_NORDAMERICA = 5;
	private static final int ARMATE_SUDAMERICA = 2;
	private static final int ARMATE_EUROPA = 5;
	private static final int ARMATE_AFRICA  = 3;
	private static final int ARMATE_ASIA = 7;
	private static final int ARMATE_OCEANIA = 2;

	/**
	 * Counts the player's territories per continent by comparing continent names exactly. A bonus
	 * is granted only when a count equals that continent's full territory count.
	 */
	private static int calcolaArmatePerContinente(Giocatore giocatore){
		Set territori = giocatore.getTerritori();
		Iterator it = territori.iterator();
		int armate = 0;

		//Calcolo i territori di un determinato continente
		int nordAmerica = 0;
		int sudAmerica = 0;
		int europa = 0;
		int africa = 0;
		int asia = 0;
		int oceania = 0;

		// A territory whose continent matches none of the six names is counted nowhere.
		while (it.hasNext()){
			Territorio temp = (Territorio) it.next();
			if (temp.getContinente().equals("nordamerica")) nordAmerica++;
			if (temp.getContinente().equals("sudamerica")) sudAmerica++;
			if (temp.getContinente().equals("europa")) europa++;
			if (temp.getContinente().equals("africa")) africa++;
			if (temp.getContinente().equals("asia")) asia++;
			if (temp.getContinente().equals("oceania")) oceania++;
		}

		if (nordAmerica == ElencoTerritoriContinenti.numeroTerritoriNordAmerica()) armate += ARMATE_NORDAMERICA;
		if (sudAmerica == ElencoTerritoriContinenti.numeroTerritoriSudAmerica()) armate += ARMATE_SUDAMERICA;
		if (europa == ElencoTerritoriContinenti.numeroTerritoriEuropa()) armate += ARMATE_EUROPA;
		if (asia == ElencoTerritoriContinenti.numeroTerritoriAsia()) armate += ARMATE_ASIA;
		if (africa == ElencoTerritoriContinenti.numeroTerritoriAfrica()) armate += ARMATE_AFRICA;
		if (oceania == ElencoTerritoriContinenti.numeroTerritoriOceania()) armate += ARMATE_OCEANIA;

		return armate;
	}

	/**
	 * More than 2 means at least three copies of the same card.
	 */
	private static boolean trisCannoni(List carte){
		if (Collections.frequency(carte, "cannone") > 2) return true;
		return false;
	}

        private static boolean trisFanti(List carte){
		if (Collections.frequency(carte, "fante") > 2) return true;
		return false;
	}

	private static boolean trisCavalli(List carte){
		if (Collections.frequency(carte, "cavallo") > 2) return true;
		return false;
	}

	/**
	 * Needs one card of each of the three kinds; any extra copies stay in the hand.
	 */
	private static boolean comboCarte(List carte){
	    if (carte.contains("cannone") && carte.contains("fante") && carte.contains("cavallo")) return true;
	    return false;
	}

	/**
	 * Needs a jolly plus a pair and checks pairs in a fixed order: cannone, then fante, then
	 * cavallo. It returns the kind of the pair, or null when there is no jolly or no pair.
	 */
	private static String trisJolly(List carte){
		if (carte.contains("jolly")){
			if (Collections.frequency(carte, "cannone") > 1) return "cannone";
			else
				if (Collections.frequency(carte, "fante") > 1) return "fante";
				else
					if (Collections.frequency(carte, "cavallo") > 1) return "cavallo";
		}
		return null;
	}

	/**
	 * Sets are tried in priority order on each pass: jolly with a pair, then one of each kind,
	 * then three cavallo, three fante, three cannone. Example: a hand of fante, fante, jolly,
	 * cavallo uses the jolly with the fante pair, leaving only cavallo and ending the loop.
	 */
	public static int calcolaArmatePerCarte(Giocatore g){
		int armate = 0;
		List carte = g.getCarte();
		boolean comboFinite = false;

		// Fewer than three cards can form no set, and comboFinite stops the loop once no set is
		// found in a larger hand.
		while (carte.size() > 2 && !comboFinite){
			if (trisJolly(carte) != null){
				armate += ElencoCarte.armateTrisJolly();
				// trisJolly is called again here on the unchanged hand, so it names the same pair
				// found by the check above.
				g.rimuoviCarteStessoValore(trisJolly(carte), 2);
				g.rimuoviCarta("jolly");
			}
			else{
			    if (comboCarte(carte)){
				armate += ElencoCarte.armateCombo();
				g.rimuoviCarta("cavallo");
				g.rimuoviCarta("fante");
				g.rimuoviCarta("cannone");
			    }
			    else{
				if (trisCavalli(carte)){
				    armate += ElencoCarte.armateTrisCavalli();
				    g.rimuoviCarteStessoValore("cavallo", 3);
				}
				else if (trisFanti(carte)){
				    armate += ElencoCarte.armateTrisFanti();
				    g.rimuoviCarteStessoValore("fante", 3);
				}
				    else if (trisCannoni(carte)){
					armate += ElencoCarte.armateTrisCannoni();
					g.rimuoviCarteStessoValore("cannone", 3);
				    }
				    else
					comboFinite = true;
			    }
			}
			// The removals act on the player, so the hand is read again before the next pass tests
			// it.
			carte = g.getCarte(); //riceve le carte aggiornate
		}
		return armate;
	}

    /*
     * Calcola il numero di armate da distribuire al giocatore.
     */
    public static int daiArmate(Giocatore giocatore) {
    	//Calcolo numero di armate in base ai territori, ai continenti e alle carte possedute
	return (giocatore.getTerritori().size() / ARMATE_OGNI_TERRITORI) + calcolaArmatePerContinente(giocatore) + calcolaArmatePerCarte(giocatore);
    }
}
