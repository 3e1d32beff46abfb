/*
 * Shows a settings window for four player names and a difficulty level, saved in config.txt in the
 * working directory. The constructor builds nested BorderLayout panels framed by grey spacer
 * labels and fills them with defaults. It then calls rechercheConfig to replace those defaults
 * with the values in the file. Button clicks reach actionPerformed: quitter hides the window,
 * reinitialiser restores the defaults, and any other source writes the fields as one tab-separated
 * record of four names and a difficulty code from 1 to 3.
 */
package tormetro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Scanner;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class Config extends JFrame implements ActionListener {

    /**
     * pDecorateur frames pGeneral, which holds the names and difficulty column (pGauche) in its
     * centre and the button column (pDroitAvecBouton) on its east side.
     */
    private JPanel pDecorateur,pGeneral,pGauche,pDroitAvecBouton,pDroitSansBouton,pBouton,pGaucheTextField,pTextField,pGaucheRadioButton,pDifficulte,pChangeNom;
    private JTextField tJoueur1,tJoueur2,tJoueur3,tJoueur4;
    private JRadioButton rFacile,rMoyen,rDifficile;
    private ButtonGroup bg;
    /**
     * Labels whose text is only spaces act as grey padding in the border regions of their panels.
     */
    private JLabel lDifficulte,lDecoN,lDecoS,lDecoO,lDecoE,lDecoE1,lDecoS1,lDecoO1,lDecoE2,lChangeNom,lDecoS2,lDecoO2,lDecoE3;
    private JButton sauvegarder,reinitialiser,quitter;

    public Config(Index ttt){
        setTitle("Chkoba - Panneau de configuration");
        setSize(550,350);
        setResizable(false);
        pGeneral=new JPanel();
        pGauche=new JPanel();
        pDroitAvecBouton=new JPanel();
        pDroitSansBouton=new JPanel();
        pBouton=new JPanel();
        pDecorateur=new JPanel();
        pGaucheTextField=new JPanel();
        pTextField=new JPanel();
        pGaucheRadioButton=new JPanel();
        pDifficulte=new JPanel();
        pChangeNom=new JPanel();

        pDecorateur.setLayout(new BorderLayout());
        pGeneral.setLayout(new BorderLayout());
        pGauche.setLayout(new BorderLayout());
        pDroitAvecBouton.setLayout(new BorderLayout());
        pDroitSansBouton.setLayout(new BorderLayout());
        pBouton.setLayout(new FlowLayout());
        pGaucheTextField.setLayout(new BorderLayout());
        // One row for each player name field, from joueur 1 to joueur 4.
        pTextField.setLayout(new GridLayout(4,1));
        pGaucheRadioButton.setLayout(new GridLayout(3,1));
        pDifficulte.setLayout(new BorderLayout());
        pChangeNom.setLayout(new BorderLayout());

        // pDecorateur is the frame's content; its four grey labels pad pGeneral on every side.
        add(pDecorateur);
        pDecorateur.add(pGeneral);
        lDecoN=new JLabel(" ");
        lDecoS=new JLabel(" ");
        lDecoO=new JLabel("       ");
        lDecoE=new JLabel("       ");
        pDecorateur.add(lDecoN,BorderLayout.NORTH);
        pDecorateur.add(lDecoS,BorderLayout.SOUTH);
        pDecorateur.add(lDecoO,BorderLayout.WEST);
        pDecorateur.add(lDecoE,BorderLayout.EAST);
        lDecoN.setSize(500,100);
        lDecoS.setSize(500,100);
        lDecoO.setSize(100,300);
        lDecoE.setSize(100,300);
        lDecoN.setBackground(Color.LIGHT_GRAY);
        lDecoN.setOpaque(true);
        lDecoS.setBackground(Color.LIGHT_GRAY);
        lDecoS.setOpaque(true);
        lDecoO.setBackground(Color.LIGHT_GRAY);
        lDecoO.setOpaque(true);
        lDecoE.setBackground(Color.LIGHT_GRAY);
        lDecoE.setOpaque(true);
    
        tJoueur1=new JTextField("Joueur 1");
        tJoueur2=new JTextField("Joueur 2");
        tJoueur3=new JTextField("Joueur 3");
        tJoueur4=new JTextField("Joueur 4");
        pTextField.add(tJoueur1);
        pTextField.add(tJoueur2);
        pTextField.add(tJoueur3);
        pTextField.add(tJoueur4);
        
        lChangeNom=new JLabel("Changement des noms :  ");
        lDecoS2=new JLabel(" ");
        lDecoO2=new JLabel("       ");
        lDecoE3=new JLabel("       ");
        pChangeNom.add(lChangeNom,BorderLayout.NORTH);
        pChangeNom.add(lDecoS2,BorderLayout.SOUTH);
        pChangeNom.add(lDecoO2,BorderLayout.WEST);
        pChangeNom.add(lDecoE3,BorderLayout.EAST);
        lChangeNom.setSize(500,100);
        lDecoS2.setSize(500,100);
        lDecoO2.setSize(100,300);
        lDecoE3.setSize(100,300);
        lChangeNom.setBackground(Color.LIGHT_GRAY);
        lChangeNom.setOpaque(true);
        lDecoS2.setBackground(Color.LIGHT_GRAY);
        lDecoS2.setOpaque(true);
        lDecoO2.setBackground(Color.LIGHT_GRAY);
        lDecoO2.setOpaque(true);
        lDecoE3.setBackground(Color.LIGHT_GRAY);
        lDecoE3.setOpaque(true);

        pGaucheTextField.add(pTextField);
        pChangeNom.add(pGaucheTextField);
        lDecoE1=new JLabel("         ");
        lDecoE1.setOpaque(true);
        pGaucheTextField.add(lDecoE1,BorderLayout.EAST);
        lDecoE1.setBackground(Color.LIGHT_GRAY);
        pTextField.setBackground(Color.LIGHT_GRAY);
        pGauche.add(pChangeNom);
        
        // The ButtonGroup keeps at most one difficulty selected; Moyen is the default when the
        // file gives no valid code.
        bg=new ButtonGroup();
        rFacile=new JRadioButton("Facile");
        rMoyen=new JRadioButton("Moyen");
        rDifficile=new JRadioButton("Difficile");
        bg.add(rFacile);
        bg.add(rMoyen);
        bg.add(rDifficile);
        pGaucheRadioButton.add(rFacile);
        pGaucheRadioButton.add(rMoyen);
        pGaucheRadioButton.add(rDifficile);
        rMoyen.setSelected(true);

        pDifficulte.add(pGaucheRadioButton);
        // Must run after the text fields and radio buttons exist, since it writes into them;
        // values found in the file replace the defaults set above.
        rechercheConfig();
        lDifficulte=new JLabel("Difficulte : ");
        lDecoS1=new JLabel(" ");
        lDecoO1=new JLabel("       ");
        lDecoE2=new JLabel("       ");
        pDifficulte.add(lDifficulte,BorderLayout.NORTH);
        pDifficulte.add(lDecoS1,BorderLayout.SOUTH);
        pDifficulte.add(lDecoO1,BorderLayout.WEST);
        pDifficulte.add(lDecoE2,BorderLayout.EAST);
        lDifficulte.setSize(500,100);
        lDecoS1.setSize(500,100);
        lDecoO1.setSize(100,300);
        lDecoE2.setSize(100,300);
        lDifficulte.setBackground(Color.LIGHT_GRAY);
        lDifficulte.setOpaque(true);
        lDecoS1.setBackground(Color.LIGHT_GRAY);
        lDecoS1.setOpaque(true);
        lDecoO1.setBackground(Color.LIGHT_GRAY);
        lDecoO1.setOpaque(true);
        lDecoE2.setBackground(Color.LIGHT_GRAY);
        lDecoE2.setOpaque(true);
        pGauche.add(pDifficulte,BorderLayout.SOUTH);
        pGeneral.add(pGauche);

        pDroitAvecBouton.add(pDroitSansBouton);
        pDroitSansBouton.setBackground(Color.LIGHT_GRAY);
        sauvegarder=new JButton("Sauvegarder");
        sauvegarder.addActionListener(this);
        pBouton.add(sauvegarder);
        reinitialiser=new JButton("Reinitialiser");
        reinitialiser.addActionListener(this);
        pBouton.add(reinitialiser);
        pBouton.setBackground(Color.LIGHT_GRAY);
        quitter=new JButton("Quitter");
        quitter.addActionListener(this);
        pBouton.add(quitter);
        pDroitAvecBouton.add(pBouton,BorderLayout.SOUTH);
        pDroitAvecBouton.setBackground(Color.LIGHT_GRAY);
        pGeneral.add(pDroitAvecBouton,BorderLayout.EAST);

        setVisible(true);
    }

    /**
     * Reads config.txt as tab-separated tokens, five per record: four names, then a difficulty
     * code. Each record overwrites the fields, so the last one wins. For "Ali\tBob\tCarl\tDan\t3"
     * the fields show those names and Difficile is selected; any code other than 1, 2 or 3 selects
     * Moyen. A missing file, or a record with fewer than five tokens, throws and ends in a warning
     * dialog. In that case the fields keep whatever values they already had.
     */
    public void rechercheConfig(){
         JOptionPane a=new JOptionPane();
        try{
            FileReader fr = new FileReader("config.txt");
            Scanner scan = new Scanner(fr);
            // Only a tab separates tokens, so a newline after the code stays in that token and the
            // code no longer equals "1", "2" or "3". The record written by actionPerformed ends
            // with the code and no newline.
            scan.useDelimiter("\t");
            while( scan.hasNext() ){
                String joueur1=scan.next();
                String joueur2=scan.next();
                String joueur3=scan.next();
                String joueur4=scan.next();
                String difficulte=scan.next();
                tJoueur1.setText(joueur1);
                tJoueur2.setText(joueur2);
                tJoueur3.setText(joueur3);
                tJoueur4.setText(joueur4);
                if(difficulte.equals("1"))
                    rFacile.setSelected(true);
                else if(difficulte.equals("2"))
                    rMoyen.setSelected(true);
                else if(difficulte.equals("3"))
                    rDifficile.setSelected(true);
                else
                    rMoyen.setSelected(true);
            }
            scan.close();
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(null,"Erreur dans la lecture du fichier !","Alerte",JOptionPane.WARNING_MESSAGE);}
    }
    
    /**
     * Dispatches on the event source. Every source other than quitter and reinitialiser, which
     * here means sauvegarder, triggers a save.
     */
    public void actionPerformed(ActionEvent e){
        // Only hides the frame, so the field values stay in place if it is shown again.
        if(e.getSource()==quitter)
            setVisible(false);
        else if(e.getSource()==reinitialiser){
            rMoyen.setSelected(true);
            tJoueur1.setText("Joueur 1");
            tJoueur2.setText("Joueur 2");
            tJoueur3.setText("Joueur 3");
            tJoueur4.setText("Joueur 4");
        }else{
            JOptionPane a=new JOptionPane();
            try{
                // Passing false truncates config.txt, so each save leaves exactly one record, in
                // the format that rechercheConfig reads back.
                BufferedWriter save = new BufferedWriter(new FileWriter("config.txt", false));
                PrintWriter pw = new PrintWriter(save);
                String s="";
                s+=tJoueur1.getText()+"\t";
                s+=tJoueur2.getText()+"\t";
                s+=tJoueur3.getText()+"\t";
                s+=tJoueur4.getText()+"\t";
                // These codes mirror rechercheConfig: 1 for Facile, 2 for Moyen, 3 for Difficile.
                if(rFacile.isSelected())
                    s+="1";
                else if(rMoyen.isSelected())
                    s+="2";
                else if(rDifficile.isSelected())
                    s+="3";
                pw.write(s);
                JOptionPane.showMessageDialog(null,"Configuration sauvegardee !","",JOptionPane.WARNING_MESSAGE);
                // Closing the BufferedWriter flushes the text to disk; the confirmation dialog
                // above appears before this flush happens.
                save.close();
            }
            catch(Exception ex){JOptionPane.showMessageDialog(null,"Erreur dans la sauvegarde !","Alerte",JOptionPane.WARNING_MESSAGE);}
        }
    }

}
