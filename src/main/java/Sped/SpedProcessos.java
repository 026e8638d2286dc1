/*
 * Generates SPED text files, one for EFD Contribuições and one for EFD Fiscal (ICMS IPI), by
 * running a fixed sequence of block generators and writing each returned block of text into a file
 * that is overwritten on every run. Before every block each method checks the progress component
 * for interruption and reports a fixed percentage, so a cancelled run stops between blocks. Some
 * generators read state from earlier ones: Bloco M takes movement indicators from the C and F
 * generators, and Bloco 9 takes the generator instances themselves, so the call order matters.
 * Only a completed run stores the file's absolute path for the getters.
 */
package Sped;

import Contribuicao.Bloco0.GeradorBloco0;
import Contribuicao.Bloco1.GeradorBloco1;
import Contribuicao.Bloco9.GeradorBloco9;
import Contribuicao.BlocoA.GeradorBlocoA;
import Contribuicao.BlocoC.GeradorBlocoC;
import Contribuicao.BlocoD.GeradorBlocoD;
import Contribuicao.BlocoF.GeradorBlocoF;
import Contribuicao.BlocoI.GeradorBlocoI;
import Contribuicao.BlocoM.GeradorBlocoM;

import Fiscal.BlocoB.GeradorBlocoB;
import Fiscal.BlocoE.GeradorBlocoE;
import Fiscal.BlocoG.GeradorBlocoG;
import Fiscal.BlocoH.GeradorBlocoH;
import Fiscal.BlocoK.GeradorBlocoK;

import Util.BarraDeProgressoComponent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class SpedProcessos {
    public static String idEmpresas;
    /**
     * Assigned only after every contribution block has been written; it stays null on a new
     * instance until then, and an interrupted run leaves its previous value untouched.
     */
    private String caminhoArquivoContribuicoes;
    /**
     * Same rule as the contribution path, for the fiscal file.
     */
    private String caminhoArquivoFiscal;

    /**
     * Builds the EFD Contribuições file for a company group and period. The indicator strings are
     * forwarded unchanged to the generators that take them. An InterruptedException raised during
     * the block sequence is caught, and the method then returns normally without recording the
     * path. Any other exception reaches the caller after the writers are closed.
     */
    public void spedContribuicao(
            int idGrupoEmpresa,
            int idContabilidade,
            String nomeGrupoEmpresa,
            String dataInicial,
            String dataFinal,
            String indicadorIncidenciaTributaria,
            String indicadorApropriacaoCredito,
            String indicadorTipoContribuicao,
            String indicadorCriterioApuracaoLucroPresumido,
            String indicadorEscrituracao,
            String atividadePreponderante,
            BarraDeProgressoComponent barraDeProgressoComponent) throws Exception {
        
        // Example: nomeGrupoEmpresa " Grupo Alfa " with dataInicial A and dataFinal B gives
        // "Sped/EFD Contribuicoes/SPED CONTRIBUICOES - GRUPO ALFA - A_B.txt". The dates are
        // inserted as given, and the relative path resolves against the process working directory.
        String nomeArquivo = "Sped/EFD Contribuicoes/SPED CONTRIBUICOES - ".concat(nomeGrupoEmpresa.toUpperCase().trim())
                .concat(" - ").concat(dataInicial)
                .concat("_").concat(dataFinal)
                .concat(".txt");

       File localArquivo = new File(nomeArquivo);
        // The parent folders must exist before the FileWriter opens the file, otherwise its
        // constructor throws.
        verificarDiretorio(localArquivo);

        // Append is false, so running again for the same group and period truncates and replaces
        // the earlier file.
        FileWriter fileWriter = new FileWriter(localArquivo, false);
        PrintWriter printWriter = new PrintWriter(fileWriter);

        try {

            // BLOCO 0:
            barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
            // The percentages are fixed milestones per block (5, 10, 25, 50, 60, 70, 80, 90, 95,
            // then 100), not a measure of work done.
            barraDeProgressoComponent.atualizarProgresso(5, "Gerando Bloco 0...");
                GeradorBloco0 geradorBloco0 = new GeradorBloco0();
                String bloco0 = geradorBloco0.gerarBloco0(
                        idGrupoEmpresa,
                        dataInicial,
                        dataFinal,
                        idContabilidade,
                        indicadorIncidenciaTributaria,
                        indicadorApropriacaoCredito,
                        indicadorTipoContribuicao,
                        indicadorCriterioApuracaoLucroPresumido,
                        atividadePreponderante);
                // println adds a line separator after each block's text, so the next block always
                // starts on a new line.
                printWriter.println(bloco0);
            //BLOCO A:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(10, "Gerando Bloco A...");

                GeradorBlocoA geradorBlocoA = new GeradorBlocoA();
                String blocoA = geradorBlocoA.gerarBlocoA();
                printWriter.println(blocoA);
            //BLOCO C:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(25, "Gerando Bloco C...");
                // This instance is kept in scope because Bloco M later reads its movement
                // indicator, which is only meaningful after gerarBlocoC has run.
                GeradorBlocoC geradorBlocoC = new GeradorBlocoC();
                String blocoC = geradorBlocoC.gerarBlocoC(
                        idGrupoEmpresa,
                        dataInicial,
                        dataFinal,
                        indicadorIncidenciaTributaria,
                        indicadorCriterioApuracaoLucroPresumido,
                        indicadorEscrituracao);
                printWriter.println(blocoC);
            //BLOCO D:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(50, "Gerando Bloco D...");
                GeradorBlocoD geradorBlocoD = new GeradorBlocoD();
                String blocoD = geradorBlocoD.gerarBlocoD(idGrupoEmpresa, dataInicial, dataFinal);
                printWriter.println(blocoD);
            //BLOCO F:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(60, "Gerando Bloco F...");
                // Like the C generator, this instance's movement indicator is read by Bloco M, so
                // F must be generated before M.
                GeradorBlocoF geradorBlocoF = new GeradorBlocoF();
                String blocoF = geradorBlocoF.gerarBlocoF(
                        idGrupoEmpresa, dataInicial, dataFinal,
                        indicadorCriterioApuracaoLucroPresumido);
                printWriter.println(blocoF);
            //BLOCO I:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(70, "Gerando Bloco I...");
                GeradorBlocoI geradorBlocoI = new GeradorBlocoI();
                String blocoI = geradorBlocoI.gerarBlocoI();
                printWriter.println(blocoI);
            //BLOCO M:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(80, "Gerando Bloco M...");
                GeradorBlocoM geradorBlocoM = new GeradorBlocoM();
                // Must stay after C and F: getIndicadorMovimento is read from those two instances,
                // whose state was set by their gerar calls above.
                String blocoM = geradorBlocoM.gerarBlocoM(
                        idGrupoEmpresa,
                        dataInicial,
                        dataFinal,
                        geradorBlocoC.getIndicadorMovimento(),
                        geradorBlocoF.getIndicadorMovimento(),
                        indicadorIncidenciaTributaria);
                printWriter.println(blocoM);
            //BLOCO 1:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(90, "Gerando Bloco 1...");
                GeradorBloco1 geradorBloco1 = new GeradorBloco1();
                String bloco1 = geradorBloco1.gerarBloco1(
                        idGrupoEmpresa, dataInicial, dataFinal,
                        indicadorIncidenciaTributaria,
                        indicadorCriterioApuracaoLucroPresumido);
                printWriter.println(bloco1);
            //BLOCO 9:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(95, "Gerando Bloco 9...");
                GeradorBloco9 geradorBloco9 = new GeradorBloco9();
                // Runs last and receives the generator instances rather than their text, so every
                // other block must already have been generated when it is called.
                String bloco9 = geradorBloco9.gerarBloco9(
                        geradorBloco0,
                        geradorBlocoA,
                        geradorBlocoC,
                        geradorBlocoD,
                        geradorBlocoF,
                        geradorBlocoI,
                        geradorBlocoM,
                        geradorBloco1);
                printWriter.println(bloco9);
                // Reaching this point means no exception or interruption occurred, so the path is
                // recorded only for a complete file.
                barraDeProgressoComponent.atualizarProgresso(100, "Concluído!");
            //FINAL:
            caminhoArquivoContribuicoes = localArquivo.getAbsolutePath();
        }catch (InterruptedException ex) {
        } finally {
            // Runs on success, interruption and any other exception. Closing the PrintWriter
            // flushes it and closes the underlying FileWriter, so the second close has nothing
            // left to do. After an interruption the file keeps whatever blocks were already
            // printed.
            printWriter.close();
            fileWriter.close();
        }
    }

    /**
     * Builds the EFD Fiscal (ICMS IPI) file for a single company. The boolean flags mark which
     * blocks and register 1601 were chosen; each is passed to the generators that take it, and
     * Bloco 0 receives the C, D, H and K flags as well as its own. The B and G generators take no
     * arguments.
     */
    public void spedFiscal(
            int idEmpresa,
            int idContabilidade,
            String nomeEmpresa,
            String dataInicial,
            String dataFinal,
            String finalidadeArquivo,
            String versaoLeiaute,
            String perfilFiscal,
            String dataInventario,
            String motivoInventario,
            String condicaoEstoque,
            String escrituracaoEntrada,
            boolean registro1601Selecionado,
            boolean bloco0Selecionado,
            boolean blocoCSelecionado,
            boolean blocoDSelecionado,
            boolean blocoESelecionado,
            boolean blocoHSelecionado,
            boolean blocoKSelecionado,
            boolean bloco1Selecionado,
            boolean bloco9Selecionado,
            BarraDeProgressoComponent barraDeProgressoComponent) throws Exception {
        
        // Same naming scheme as the contribution file, but under "Sped/EFD Fiscal" and keyed by
        // the company name instead of the group name.
        String nomeArquivo = "Sped/EFD Fiscal/EFD FISCAL (ICMS IPI) - ".concat(nomeEmpresa.toUpperCase().trim())
                .concat(" - ").concat(dataInicial)
                .concat("_").concat(dataFinal)
                .concat(".txt");
        
       File localArquivo = new File(nomeArquivo);
        verificarDiretorio(localArquivo);

        // Output here goes through a BufferedWriter, so text is only guaranteed on disk once the
        // writers are closed in the finally block.
        BufferedWriter fileWriter = new BufferedWriter(new FileWriter(localArquivo, false));
        PrintWriter printWriter = new PrintWriter(fileWriter);
        try{
            // BLOCO 0:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                // Fiscal milestones are 5, 15, 20, 40, 50, 60, 70, 80, 90, 95, then 100.
                barraDeProgressoComponent.atualizarProgresso(5, "Gerando bloco 0...");
                // Fully qualified names are used for the fiscal 0, C, D, 1 and 9 generators
                // because the imported classes with those simple names come from the Contribuicao
                // packages.
                Fiscal.Bloco0.GeradorBloco0 geradorBloco0 = new Fiscal.Bloco0.GeradorBloco0();
                String bloco0 = geradorBloco0.gerarBloco0(
                        idEmpresa,
                        dataInicial,
                        dataFinal,
                        dataInventario,
                        idContabilidade,
                        finalidadeArquivo,
                        versaoLeiaute,
                        perfilFiscal,
                        escrituracaoEntrada,
                        condicaoEstoque,
                        registro1601Selecionado,
                        bloco0Selecionado,
                        blocoCSelecionado,
                        blocoDSelecionado,
                        blocoHSelecionado,
                        blocoKSelecionado
                );
                printWriter.println(bloco0);
            //BLOCO B:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(15, "Gerando bloco B...");
                GeradorBlocoB geradorBlocoB = new GeradorBlocoB();
                String blocoB = geradorBlocoB.gerarBlocoB();
                printWriter.println(blocoB);
            //BLOCO C:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(20, "Gerando bloco C...");
                Fiscal.BlocoC.GeradorBlocoC geradorBlocoC = new Fiscal.BlocoC.GeradorBlocoC();
                String blocoC = geradorBlocoC.gerarBlocoC(
                        idEmpresa,
                        dataInicial,
                        dataFinal,
                        perfilFiscal,
                        escrituracaoEntrada,
                        blocoCSelecionado);
                printWriter.println(blocoC);
            //BLOCO D:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(40, "Gerando bloco D...");
                Fiscal.BlocoD.GeradorBlocoD geradorBlocoD = new Fiscal.BlocoD.GeradorBlocoD();
                String blocoD = geradorBlocoD.gerarBlocoD(idEmpresa, dataInicial, dataFinal, blocoDSelecionado);
                printWriter.println(blocoD);
            //BLOCO E:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(50, "Gerando bloco E...");
                GeradorBlocoE geradorBlocoE = new GeradorBlocoE();
                // Bloco E receives the C and D selection flags besides its own, together with the
                // layout, profile and entry settings also given to Bloco 0.
                String blocoE = geradorBlocoE.gerarBlocoE(
                        idEmpresa,
                        dataInicial,
                        dataFinal,
                        finalidadeArquivo,
                        versaoLeiaute,
                        perfilFiscal,
                        escrituracaoEntrada,
                        blocoESelecionado,
                        blocoCSelecionado,
                        blocoDSelecionado
                );
                printWriter.println(blocoE);
            //BLOCO G:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(60, "Gerando bloco G...");
                GeradorBlocoG geradorBlocoG = new GeradorBlocoG();
                String blocoG = geradorBlocoG.gerarBlocoG();
                printWriter.println(blocoG);
            //BLOCO H:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(70, "Gerando bloco H (Inventário)...");
                GeradorBlocoH geradorBlocoH = new GeradorBlocoH();
                // Bloco H is driven by dataInventario, motivoInventario and condicaoEstoque rather
                // than the period dates.
                String blocoH = geradorBlocoH.gerarBlocoH(
                        idEmpresa,
                        dataInventario,
                        perfilFiscal,
                        motivoInventario,
                        condicaoEstoque,
                        blocoHSelecionado);
                printWriter.println(blocoH);
            //BLOCO K:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(80, "Gerando bloco K...");
                GeradorBlocoK geradorBlocoK = new GeradorBlocoK();
                String blocoK = geradorBlocoK.gerarBlocoK(idEmpresa, dataInicial, dataFinal, blocoKSelecionado);
                printWriter.println(blocoK);
            //BLOCO 1:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(90, "Gerando bloco 1...");
                Fiscal.Bloco1.GeradorBloco1 geradorBloco1 = new Fiscal.Bloco1.GeradorBloco1();
                String bloco1 = geradorBloco1.gerarBloco1(idEmpresa, dataInicial, dataFinal, registro1601Selecionado);
                printWriter.println(bloco1);
            //BLOCO 9:
                barraDeProgressoComponent.verificarInterrupcao(Thread.currentThread());
                barraDeProgressoComponent.atualizarProgresso(95, "Gerando bloco 9...");
                Fiscal.Bloco9.GeradorBloco9 geradorBloco9 = new Fiscal.Bloco9.GeradorBloco9();
                // Receives all nine generator instances plus its own flag, so it has to remain the
                // last block generated.
                String bloco9 = geradorBloco9.gerarBloco9(geradorBloco0, geradorBlocoB, geradorBlocoC, geradorBlocoD, geradorBlocoE, geradorBlocoG, geradorBlocoH, geradorBlocoK,  geradorBloco1,bloco9Selecionado);
                printWriter.println(bloco9);
                barraDeProgressoComponent.atualizarProgresso(100, "Concluído!");
            //FINAL:  
                caminhoArquivoFiscal = localArquivo.getAbsolutePath();
        }catch (InterruptedException ex) {
        } finally {
            // Same closing order as in spedContribuicao; an interrupted run returns without
            // setting caminhoArquivoFiscal.
            printWriter.close();
            fileWriter.close();
        }
    }

    /**
     * Creates any missing parent folders in one mkdirs call, for example both "Sped" and "Sped/EFD
     * Fiscal". The result of mkdirs is not checked, so a failure only shows when the FileWriter
     * cannot open the file. getParentFile is non-null here because both built paths contain
     * folders.
     */
    private void verificarDiretorio(File localArquivo) {
        File diretorioPai = localArquivo.getParentFile();
        if (!diretorioPai.exists()) {
            diretorioPai.mkdirs();
        }
    }
    //------------------------------------------------------------------VALORES RETORNO----------------------------------------------------------------
     // ====== Métodos públicos para obter os caminhos dos arquivos =======
    
    public String getCaminhoArquivoFiscal() {return caminhoArquivoFiscal;}
    
    /**
     * Returns null until spedContribuicao has completed on this instance.
     */
    public String getCaminhoArquivoContribuicoes() {return caminhoArquivoContribuicoes;}
}
