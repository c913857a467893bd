import java.io.PrintStream;

// Classe di servizio che funge da wrapper per System.out
public class Display {
    
    private PrintStream stream;
    
    public Display(){
	stream = new PrintStream (System.out, true); //viene costruito con l'opzione di autoflushing
    }
    
    public void stampa (String str){
	stream.print(str);
    }
    
    /**
     * A null argument throws NullPointerException on toString.
     */
    public void stampa (Object ob){
	stampa (ob.toString());
    }
    
    public void stampaln (String str){
	stream.println(str);
    }
    
    public void stampaln (int n){
	stream.println(n);
    }
    
    /**
     * A null argument throws NullPointerException on toString.
     */
    public void stampaln (Object ob){
	stampaln(ob.toString());
    }
    
    public void stampaln (){
	stream.println();
    }
}
