import java.io.IOException;

public class ComandoAttacca extends Comando {
    private final String nomeComando = "attacca";
    private String partenza;
    private String destinazione;
    
    public ComandoAttacca(String da, String a){
	partenza = da;
	destinazione = a;
    }

    public String getNomeComando(){
	return nomeComando;
    }
    
    public boolean esegui(Giocatore giocatore, Tabellone planisfero) throws IOException {
	// Both names must be known territories, otherwise the command counts as invalid.
	if (ElencoTerritoriContinenti.territorioValido(partenza) && ElencoTerritoriContinenti.territorioValido(destinazione)){
	    Giocatore g1 = planisfero.getGiocatoreAt(partenza);
	    Giocatore g2 = planisfero.getGiocatoreAt(destinazione);

	    int nDadiAttacco = 0;

	    // The player must own the source and must not own the target.
	    if (giocatore == g1 && giocatore != g2){
		Territorio da = g1.getTerritorio(partenza); //ottiene il territorio di partenza
		Territorio a = g2.getTerritorio(destinazione); //ottiene il territorio di destinazione

		if (da.confinaCon(a)){ //controlla se i due territori confinano
		    if (da.puoAttaccare()){
			g1.schermo.stampa("Con quante armate attacchi? (1 - 3) ");
			nDadiAttacco = g1.parser.getInt();
            		// Entering 0 cancels before any die is rolled.
            		if (nDadiAttacco == 0) return false; //controllo se l'utente ha annullato l'invio
			    // A count the source cannot afford is replaced by its maximum rather than
			    // rejected.
			    if (!da.puoAttaccare(nDadiAttacco))
			        nDadiAttacco = da.maxDadiAttacco();
			g2.schermo.stampaln("L'avversario ti attacca con " + nDadiAttacco + " armate.");
			g2.schermo.stampa("Con quante armate ti difendi? (1 - 3) ");
			int nDadiDifesa = g2.parser.getInt();
			    // Defender input below 1 or above the allowed limit becomes that limit.
			    if (nDadiDifesa < 1 || (nDadiDifesa > a.maxDadiDifesa()))
				nDadiDifesa = a.maxDadiDifesa();
			g1.schermo.stampaln("Il difensore difende con " + nDadiDifesa + " dado/i.");
			// Battaglia looks the territories up again by name through each player.
			Battaglia battaglia = new Battaglia(g1, g2, da.getNome(), a.getNome());
			int esitoScontro = battaglia.scontro(nDadiAttacco, nDadiDifesa);
			g1.schermo.stampaln(battaglia.getLancioAttacco().toString());
			g2.schermo.stampaln(battaglia.getLancioDifesa().toString());
			// A positive result is the attacker's dice count, and that many armies move into the
			// conquered territory.
			if (esitoScontro > 0){ //outcome positivo - l'attaccante vince territorio
			    g1.schermo.stampaln(g1.getColore() + " ha conquistato " + destinazione);
			    // Ownership changes in the player sets and on the board before armies are moved.
			    g1.aggiungiTerritorio(g2.rimuoviTerritorio(a.getNome())); //sposta il territorio dal giocatore in difesa all'attaccante
			    aggiornaPlanisfero(planisfero, a, g1); //aggiorna l'appartenenza del territorio nel tabellone
			    spostamentoPostAttacco(esitoScontro, da, a); // sposta le armate usate nell'attacco sul territorio conquistato
			    //sposta le armate sul territorio conquistato
			    g1.schermo.stampaln("Vuoi spostare altre armate sul territorio conquistato? ");
			    
			    String risp = g1.parser.getParola();

			    if (risp.equals("si")) {
				new ComandoSposta(partenza, destinazione).esegui(g1, planisfero);
			    }
			    // Cards go to the attacker only after the optional extra move.
			    if (g2.eliminato()) g1.aggiungiCarte(g2.rimuoviTutteLeCarte()); //trasferisce le carte dal difensore eliminato all'utente di turno
			} //endif esitoScontro > 0
			if(esitoScontro < 0){//outcome negativo - il difensore vince territorio
			    g2.schermo.stampaln(g2.getColore() + " ha conquistato " + partenza);
			    g2.aggiungiTerritorio(g1.rimuoviTerritorio(da.getNome())); //sposta il territorio dall'attaccante al difensore
			    aggiornaPlanisfero(planisfero, da, g2); //aggiorna l'appartenenza del territorio nel tabellone
			    // When the defender takes the source, exactly one army moves in.
			    spostamentoPostAttacco(1, a, da); // sposta un'armata sul territorio conquistato
			    //sposta le armate sul territorio conquistato
			    g2.schermo.stampaln("Vuoi spostare altre armate sul territorio conquistato? ");
			    
			    String risp = g2.parser.getParola();

			    if (risp.equals("si")) {
				new ComandoSposta(destinazione, partenza).esegui(g2, planisfero); 
			    }
			    if (g1.eliminato()) g2.aggiungiCarte(g1.rimuoviTutteLeCarte()); //trasferisce le carte dall'attaccante eliminato al difensore
			}
		    }
		    else{
			g1.schermo.stampaln("Non puoi attaccare da " + partenza);
		    }
		}
		else{
		    g1.schermo.stampaln("Possono essere attaccati solo i territori confinanti");
		}
	    }
	    else if (giocatore != g1){
		giocatore.schermo.stampaln("Puoi attaccare solo dai tuoi territori!");
	    }
	    else{
		g1.schermo.stampa("Non puoi attaccare un tuo territorio!\n");
	    }
	    return false;
	}
	else{
	    return new ComandoNonValido().esegui(giocatore, planisfero);
	}
    }

    private void spostamentoPostAttacco(int esito, Territorio source, Territorio dest){
        source.muovi(esito, dest);
    }
    
    private void aggiornaPlanisfero(Tabellone p, Territorio t, Giocatore g){
	p.aggiornaTerritorio(t, g);
    }
}
