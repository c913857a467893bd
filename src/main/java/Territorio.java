import java.util.HashSet;
import java.util.Set;

public class Territorio implements Comparable{

    
    private String nome;
    private int armate;    
    private Set territoriConfinanti;
    private String continente;
    
    private static final int MIN_ARMATE = 1;
    
    
    public Territorio(String nome, int armate){
      this.nome=nome;
      // Counts below MIN_ARMATE are raised to it, so 0 becomes 1; setArmate applies no such floor.
      this.armate= armate >= MIN_ARMATE? armate: MIN_ARMATE;
      territoriConfinanti = new HashSet();
            
    }
    
    
    public String getNome(){
        return this.nome;            
    }
    
    public int getArmate(){
        return this.armate;   
    }
    
    public String getContinente(){
        return this.continente;   
    }
    
    public Set getTerritoriConfinanti(){
        return this.territoriConfinanti;   
    }
    
    public void setArmate(int n){
        this.armate=n;   
    }

    
    /*
     * Validate continent parameter
     */
    public boolean setContinente(String nome){
    	// An invalid name leaves the continent unchanged and returns false.
    	if (ElencoTerritoriContinenti.continenteValido(nome)){
    		this.continente = nome;
    		return true;
    	}
    	return false;
    }
    
    public void setConfinante(Territorio t){        
      this.territoriConfinanti.add(t);
    }
   
    public void setConfinanti(Set confinanti) {        
        // Stores the given set itself, so later setConfinante calls add to the caller's set.
        this.territoriConfinanti = confinanti;
    }
    
    public boolean confinaCon(Territorio t){
      if(territoriConfinanti.contains(t))
        return true;
      else
        return false;
    }
    
    /*
     * -n=armate da spostare. 
     * -n<0 oppure n>=armate ---> sposta tutte le armate tranne una al Territorio destinazione
     */
    public boolean muovi(int n,Territorio destinazione){
        // Moves happen only from a non-empty territory to a territory already in the neighbour
        // set.
        if(!this.isVuoto() && territoriConfinanti.contains(destinazione)){
          
          // An n below zero or not less than the armies moves all but one: with 5 armies and n=7
          // the destination gains 4 and this keeps 1.
          if(n<0 || n>=this.armate){
               destinazione.setArmate(destinazione.getArmate()+this.armate-1);
               this.armate=1;   
          }
          else {
              this.armate=this.armate-n;
              destinazione.setArmate(destinazione.getArmate()+n);   
          }                    
          return true;
        }
        else //se il territorio da cui si cerca di muovere è vuoto o non confina col destinazione
            return false;
        
    }
    
    /*
     la funzione puoAttaccare() ritorna vero se il numero di armate è > getMinimoArmate()
    */      
    public boolean puoAttaccare(){
            if(this.armate>Territorio.getMinimoArmate())
                return true;
            else return false;
    }
    
    /*
     * La funzione puoAttaccare(int n) ritorna n>0, n<4 && armate>= n
     */
    public boolean puoAttaccare(int n){
    	if (n>0 && n<4 && armate >= n)
    		return true;
    	return false;
    }
    
    
    /* la funzione maxDadiAttacco() ritorna il numero massimo di dadi che puo' usare un territorio
     * per attaccare, ossia dipende dal numero delle armate, se ci sono piu' di
     * 3 armate ritorna 3, altrimenti ritorna armate (0 se non puo' attaccare)
     */
    public int maxDadiAttacco(){
    	// Gives 0 with one army, the army count for 2 or 3, and 3 from 4 armies up.
    	if (this.puoAttaccare()){
    		if (this.armate < 4)
    			return this.armate;
    		else
                return 3;
    	}
    	return 0;
	    
    }
    
    /*
     La funzione maxDadiDifesa() ritorna armate > 2? 3 : armate;
     */
    public int maxDadiDifesa(){
    	// Capped at 3, so 5 armies give 3 dice and 2 armies give 2.
    	return  (this.armate>=3)?3:this.armate;
    
  }
    
    
    public boolean isVuoto(){
        return this.armate<getMinimoArmate();            
    }
    
    public static int getMinimoArmate(){
        return MIN_ARMATE;            
    }
    
	public int hashCode() {
		return(nome.hashCode() + String.valueOf(continente).hashCode());
	}
	
	/**
	 * Order follows hashCode alone, so two territories with equal hash codes compare as 0.
	 */
	public int compareTo(Object ob) {
    	  Territorio altroTerritorio = (Territorio) ob;
          if (this.hashCode() < altroTerritorio.hashCode())
    	    return -1;
    	  if (this.hashCode() > altroTerritorio.hashCode())
    	    return 1;
    	  else 
    		  return 0;
    }
    
    public String toString(){
    	return new StringBuffer(String.valueOf(nome)).append(" (").append(continente).append(")").toString();
    }
}
