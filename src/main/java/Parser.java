import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Questa classe usa la classe ElencoComandi per leggere in input dall'utente
 * le frasi correttamente formalizzate di tipo "verbo soggetto" come comandi
 * successivamente interpretati.
 * Essa contiene il metodo per la lettura della parola da console come utilita'
 * per i comandi che necessitano determinati parametri per la loro
 * giusta funzionalita'.
 */

public class Parser {        
	// il modulo occupato all'elenco dei comandi disponibili
    private ElencoComandi comandi;

    /**
     * Costruttore vuoto.
     */
    public Parser() {
        // Each Parser holds its own ElencoComandi, used to check the first word.
        comandi = new ElencoComandi();
    }
    
    /**
     * Attende un intero editato da tastiera.
     * @return l'intero digitato.
     * @throws IOException
     */
    public int getInt() throws IOException {
        // Numbers, single words and whole command lines are all read through Lettore.in.
        return Lettore.in.leggiInt();
    }
   
    /**
     * Attende una parola editata da tastiera.
     * @return la parola letta.
     * @throws IOException
     */
    public String getParola() throws IOException {
    	return Lettore.in.leggiString();
    }
    
    /** 
	 * Analizza la frase inserita confrontando la prima parola con le lista
	 * di tutti i comandi definiti in ElencoComandi.
	 * @return Un oggetto comando di tipo specifico se corretto<br>
	 * altrimenti uno di comando nullo
	 */
    public Comando getComando() {
        String inputLine = ""; // will hold the full input line
        System.out.print("> ");
        // legge una linea intera e non solamente una parola:
        try {
            // If reading fails, inputLine stays "", so all four words become null.
            inputLine = Lettore.in.leggiString();
        }
        catch (java.io.EOFException exc) {
            // l'input e' finito: resta solo da uscire
            return new ComandoEsci();
        }
        catch (java.io.IOException exc) {
            System.out.println ("Errore durante la lettura: " + exc.getMessage());
        }
        String primaParola, secondaParola, terzaParola, quartaParola;
        // trasforma la frase inserita in stringa interpretabile con tante parole:
        StringTokenizer tokenizer = new StringTokenizer(inputLine);
        // Reads up to four whitespace-separated words. Missing words are null and anything after
        // the fourth is ignored.
        if (tokenizer.hasMoreTokens())
            primaParola = tokenizer.nextToken();
        else
            primaParola = null;
        if (tokenizer.hasMoreTokens())
            secondaParola = tokenizer.nextToken();
        else
            secondaParola = null;// nessun'altra parola
        if (tokenizer.hasMoreTokens())
            terzaParola = tokenizer.nextToken();
        else
        	terzaParola = null;
        if (tokenizer.hasMoreTokens())
            quartaParola = tokenizer.nextToken();
        else
        	quartaParola = null;
        // is valid command:
        if (comandi.comandoValido(primaParola)) {
            if (primaParola.equals("attacca")) {
                // Arguments go through as typed and may be null when the user leaves them out.
                return new ComandoAttacca(secondaParola, terzaParola);
            }
            if (primaParola.equals("sposta")) {
                return new ComandoSposta(secondaParola,terzaParola);
            }
            if (primaParola.equals("passa")) {
                return new ComandoPassaTurno();
            }
            if (primaParola.equals("stampa")) {
                return new ComandoStampa(secondaParola);
            }
            if (primaParola.equals("aiuto")) {
                return new ComandoAiuto(secondaParola);
            }
            if (primaParola.equals("versione")) {
                return new ComandoVersione();
            }
            if (primaParola.equals("esci")) {
                return new ComandoEsci();
            }
        }
        return new ComandoNonValido();
    }

}
