/* Classe di servizio per il confronto dei lanci
 */
public class Battaglia {
    
    //Rappresenta il numero massimo di armate con cui si puo' attaccare o difendere
    private final int MAX_DADI = 3;
    private Giocatore attacco;
    private Giocatore difesa;
    private Territorio da;
    private Territorio a;
    private SerieDiDadi lancioAttacco;
    private SerieDiDadi lancioDifesa;
    
    //limita il numero di dadi al massimo consentito e alle armate
    //presenti sul territorio.
    private int impostaDadi(int n, Territorio t){
	// Caps the dice first at MAX_DADI and then at the armies on the territory. For example, 5
	// requested with 2 armies gives 2, and a territory with 0 armies gives 0.
	if (n > MAX_DADI)
	    n = MAX_DADI;
	
	if (n > t.getArmate())
	    n = t.getArmate();
	
	return n;
    }
    
    public Battaglia(Giocatore attaccante, Giocatore difensore, String territorioAttaccante, String territorioDifensore){
	attacco = attaccante;
	difesa = difensore;
	da = attacco.getTerritorio(territorioAttaccante);
	a = difesa.getTerritorio(territorioDifensore);
    }
    
    //Da il via alla battaglia
    //restituisce il numero di dadi dell'attaccante se ha conquistato
    //il territorio, -1 se l'attaccante ha perso il territorio di partenza,
    //0 altrimenti.
    public int scontro(int nDadiAttacco, int nDadiDifesa){
	lancioAttacco = new SerieDiDadi(impostaDadi(nDadiAttacco, da));
	lancioDifesa = new SerieDiDadi(impostaDadi(nDadiDifesa, a));
	ComparatoreSerieDiDadi comparatore = new ComparatoreSerieDiDadi();
	int nDadi = comparatore.getDadiDaConfrontare(lancioAttacco.getNumeroDadi(), lancioDifesa.getNumeroDadi());
	
	// esito counts the compared pairs the attacker wins; ties go to the defender.
	int esito = comparatore.compare(lancioAttacco, lancioDifesa);
	
	if (esito > 0){
	    // The attacker loses each compared pair it did not win. For example, nDadi 2 and esito 1
	    // costs each side one army.
	    da.setArmate(da.getArmate() - (nDadi - esito));
	    a.setArmate(a.getArmate() - esito);
	    if (a.isVuoto()){
		attacco.setPuoPescare(true); //setto questa proprieta' in modo che se attacca con successo pesca una carta a fine turno
		// Returns the attacker's dice count, which the caller uses as the armies to move in.
		return lancioAttacco.getNumeroDadi();
	    }
	}
	else{
	    // With no pair won, the attacker loses one army per compared die.
	    da.setArmate(da.getArmate() - nDadi);
	}
	
	// Checked after either branch, so an emptied source gives -1.
	if (da.isVuoto()){
	    difesa.setPuoPescare(true); //setto questa proprieta' in modo che se conquista il territorio pesca una carta
	    return -1;
	}
	else{
	    return 0;
	}
    }
    
    public SerieDiDadi getLancioAttacco(){
	return lancioAttacco;
    }
    
    public SerieDiDadi getLancioDifesa(){
	return lancioDifesa;
    }
}
