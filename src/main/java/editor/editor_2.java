/*
 * Creates and holds the constructors and constant terms that the strategies of package editor
 * compare against and build from. These cover the m3 model, the application input,
 * transformations, paths and database handles, plus the strings, numbers and lists used for SQL,
 * schema text, dynamic rule names, settings and messages. Every field is null until init runs, and
 * init then assigns them in the order written, each from the factory of the context passed in.
 * Strategies such as $Type_3_0 compare a term's constructor with these fields by identity. A term
 * built with a constructor from another factory or an earlier init call therefore never matches.
 * Lists are chained from constNil0 and often share tails and elements, so one term object can sit
 * inside several constants.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/**
 * Holds every constructor and constant term of package editor. The strategies compare
 * constructors by identity and build their constant terms from these fields, so init must run
 * once, before the first strategy, with the factory of the run.
 */
public class editor_2
{
  // constructors: m3 model
  public static IStrategoConstructor _consAbstractType_3;
  public static IStrategoConstructor _consAtt_3;
  public static IStrategoConstructor _consDeclType_1;
  public static IStrategoConstructor _consMM_1;
  public static IStrategoConstructor _consPrimType_1;
  public static IStrategoConstructor _consTypeBundle_2;
  /**
   * $Type_3_0 tests a term against this field with != on the constructor object. Before init the
   * field is null, so every application term fails that congruence. After init, only terms whose
   * constructor came from this same assignment pass.
   */
  public static IStrategoConstructor _consType_3;

  // constructors: m3 model / generic
  public static IStrategoConstructor _consName_1;

  // constructors: m3 model / option
  public static IStrategoConstructor _consNone_0;
  public static IStrategoConstructor _consSome_1;

  // constructors: m3 model / transformation target
  public static IStrategoConstructor _consModel_1;

  // constructors: m3 annotation
  public static IStrategoConstructor _consCollation_1;
  public static IStrategoConstructor _consIndex_1;
  public static IStrategoConstructor _consInverse_2;
  public static IStrategoConstructor _consLength_1;
  public static IStrategoConstructor _consMaxCard_1;
  public static IStrategoConstructor _consMinCard_1;
  public static IStrategoConstructor _consOwner_1;
  public static IStrategoConstructor _consSourceTypeName_1;

  // constructors: transformation annotation
  public static IStrategoConstructor _consWeight_1;

  // constructors: application AST (input)
  public static IStrategoConstructor _consCollationAnno_1;
  /**
   * A constructor is its name together with its arity, so EntityNoSuper with two children and with
   * three children are two constructors. A test against one never accepts terms of the other.
   * Entity/3 and Entity/4, and IndexAnno/0 and IndexAnno/1, pair up the same way.
   */
  public static IStrategoConstructor _consEntityNoSuper_2;
  public static IStrategoConstructor _consEntityNoSuper_3;
  public static IStrategoConstructor _consEntity_3;
  public static IStrategoConstructor _consEntity_4;
  public static IStrategoConstructor _consGenericSort_2;
  public static IStrategoConstructor _consIndexAnno_0;
  public static IStrategoConstructor _consIndexAnno_1;
  public static IStrategoConstructor _consInverseAnno_2;
  public static IStrategoConstructor _consPropertyNoAnno_3;
  public static IStrategoConstructor _consProperty_4;
  public static IStrategoConstructor _consSessionEntity_3;
  public static IStrategoConstructor _consSimpleAnno_1;
  public static IStrategoConstructor _consSimpleSort_1;
  public static IStrategoConstructor _consSimple_0;
  public static IStrategoConstructor _consSingleParamAnno_2;

  // constructors: application parser input
  public static IStrategoConstructor _consFILE_1;

  // constructors: transformation (mmt)
  public static IStrategoConstructor _consAddition_1;
  public static IStrategoConstructor _consConcatenation_2;
  public static IStrategoConstructor _consGlobalizableTransformation_2;
  public static IStrategoConstructor _consGlobalization_2;
  public static IStrategoConstructor _consIdentity_0;
  public static IStrategoConstructor _consMove_1;
  /**
   * Removal/1 is the detection form, which carries the removed node, and Removal/0 is the bare
   * form. detection$Removal$To$Regular$Removal_0_0 matches the first and answers constRemoval0,
   * which is built from the second.
   */
  public static IStrategoConstructor _consRemoval_0;
  public static IStrategoConstructor _consRemoval_1;
  public static IStrategoConstructor _consSubstitution_1;
  public static IStrategoConstructor _consTransformationList_1;
  public static IStrategoConstructor _consTransformation_3;

  // constructors: path (XPath-like locator)
  public static IStrategoConstructor _consAPath_1;

  // constructors: path
  public static IStrategoConstructor _consAbsPath_1;
  public static IStrategoConstructor _consFwdStep_2;
  public static IStrategoConstructor _consPredicate_2;
  public static IStrategoConstructor _consRootPath_0;
  public static IStrategoConstructor _consStep_2;

  // constructors: path axis
  public static IStrategoConstructor _consAxisAnnotation_0;
  public static IStrategoConstructor _consAxisChildIndexed_1;
  public static IStrategoConstructor _consAxisChild_0;
  public static IStrategoConstructor _consAxisDescendantOrSelf_0;
  public static IStrategoConstructor _consAxisDescendant_0;
  public static IStrategoConstructor _consAxisSelf_0;

  // constructors: path node test
  public static IStrategoConstructor _consAnnotationTest_0;
  public static IStrategoConstructor _consConsTest_0;
  public static IStrategoConstructor _consIntTest_0;
  public static IStrategoConstructor _consListTest_0;
  public static IStrategoConstructor _consNameTest_1;
  public static IStrategoConstructor _consStringTest_0;
  public static IStrategoConstructor _consTupleTest_0;
  public static IStrategoConstructor _consWildcard_0;

  // constructors: path (abbreviated)
  public static IStrategoConstructor _consAbbrAnnotationTest_0;
  public static IStrategoConstructor _consAbbrConsumeStep_0;
  public static IStrategoConstructor _consAbbrContextStep_0;
  public static IStrategoConstructor _consAbbrFwdStep_1;
  /**
   * Its single child is the index, as in AbbrIndexStep(1). combine$Index$Step_0_0 merges two such
   * steps at the end of a path into one.
   */
  public static IStrategoConstructor _consAbbrIndexStep_1;
  public static IStrategoConstructor _consAbbrListTest_0;
  public static IStrategoConstructor _consAbbrParentStep_0;
  public static IStrategoConstructor _consAbbrPath_1;
  public static IStrategoConstructor _consAbbrStep_2;
  public static IStrategoConstructor _consAbbrTupleTest_0;
  public static IStrategoConstructor _consAnnoAbbrFwdStep_1;
  public static IStrategoConstructor _consDQuoted_1;
  public static IStrategoConstructor _consSQuoted_1;

  // constructors: path (abbreviated, m3)
  public static IStrategoConstructor _consAbbrAttStep_1;
  public static IStrategoConstructor _consAbbrEntityStep_1;
  public static IStrategoConstructor _consAbbrNameStep_0;

  // constructors: path expression (eval)
  public static IStrategoConstructor _consAnd_2;
  public static IStrategoConstructor _consCall_2;
  public static IStrategoConstructor _consDiv_2;
  public static IStrategoConstructor _consEq_2;
  public static IStrategoConstructor _consGeq_2;
  public static IStrategoConstructor _consGt_2;
  public static IStrategoConstructor _consLeq_2;
  public static IStrategoConstructor _consLiteral_1;
  public static IStrategoConstructor _consLt_2;
  public static IStrategoConstructor _consMinus_2;
  public static IStrategoConstructor _consMod_2;
  public static IStrategoConstructor _consMul_2;
  public static IStrategoConstructor _consNeq_2;
  public static IStrategoConstructor _consNumeric_1;
  public static IStrategoConstructor _consOr_2;
  public static IStrategoConstructor _consPlus_2;
  public static IStrategoConstructor _consUMinus_1;
  public static IStrategoConstructor _consUnion_2;

  // constructors: database handle
  public static IStrategoConstructor _consClientDatabase_5;
  public static IStrategoConstructor _consJDBCDatabase_5;
  public static IStrategoConstructor _consModelDatabase_3;

  // constructors: SQL statement term
  public static IStrategoConstructor _consDelete_1;
  public static IStrategoConstructor _consInsert_1;

  // constructors used only inside constant terms
  public static IStrategoConstructor _consCritical_0;
  public static IStrategoConstructor _consComp_0;
  public static IStrategoConstructor _consRef_0;
  public static IStrategoConstructor _consIndexed_0;
  public static IStrategoConstructor _consUnique_0;
  public static IStrategoConstructor _consPrimaryKey_0;
  public static IStrategoConstructor _consDR_DUMMY_0;
  public static IStrategoConstructor _consstderr_0;

  // basic terms: empty list, strings and numbers used all over
  public static IStrategoTerm constNil0;
  /**
   * const0 is the string "0" and const112 further down is the integer 0. Strings and integers are
   * different term kinds, so a match of one against the other always fails.
   */
  public static IStrategoTerm const0;
  /**
   * Despite its name, const2 holds the integer 1, not 2. The integer 2 is const182, and const306
   * is a second, separate integer 2.
   */
  public static IStrategoTerm const2;
  public static IStrategoTerm const4;
  public static IStrategoTerm const111;
  public static IStrategoTerm const112;
  public static IStrategoTerm const182;
  /**
   * This is the real 1.0, the upper end of the weight range that bound$On$Weight_0_1 describes. It
   * is a real, not the integer const2, so it compares with the real weights and bounds.
   */
  public static IStrategoTerm const314;
  public static IStrategoTerm const24;
  public static IStrategoTerm const27;
  public static IStrategoTerm const47;
  public static IStrategoTerm const53;
  public static IStrategoTerm const89;
  public static IStrategoTerm const193;
  public static IStrategoTerm const197;
  public static IStrategoTerm const199;
  public static IStrategoTerm constCons0;
  public static IStrategoTerm constCons9;
  public static IStrategoTerm constCons11;
  public static IStrategoTerm constCons31;
  public static IStrategoTerm const35;
  public static IStrategoTerm constCons13;
  public static IStrategoTerm const60;
  public static IStrategoTerm constCons17;
  /**
   * This is the nullary application Critical(). It holds the constructor object _consCritical_0
   * from the same init call.
   */
  public static IStrategoTerm constCritical0;

  // generic term store: SQL for the objects and attributes tables (MySQL)
  public static IStrategoTerm const16;
  public static IStrategoTerm const17;
  public static IStrategoTerm const18;
  public static IStrategoTerm const19;
  public static IStrategoTerm const20;
  public static IStrategoTerm const21;
  public static IStrategoTerm const22;
  public static IStrategoTerm constCons1;
  public static IStrategoTerm constCons2;
  public static IStrategoTerm constCons3;
  public static IStrategoTerm constCons4;
  public static IStrategoTerm constCons5;
  public static IStrategoTerm constCons6;
  public static IStrategoTerm constCons7;
  public static IStrategoTerm const8;
  public static IStrategoTerm const23;
  public static IStrategoTerm constCons8;
  public static IStrategoTerm const25;
  public static IStrategoTerm const29;
  public static IStrategoTerm constCons10;
  public static IStrategoTerm const30;
  public static IStrategoTerm const31;
  public static IStrategoTerm const33;
  public static IStrategoTerm constCons12;
  public static IStrategoTerm const34;
  public static IStrategoTerm const36;
  public static IStrategoTerm const37;
  public static IStrategoTerm constCons14;
  public static IStrategoTerm const38;
  public static IStrategoTerm const39;
  public static IStrategoTerm const40;
  public static IStrategoTerm const41;
  public static IStrategoTerm const42;
  public static IStrategoTerm const43;
  public static IStrategoTerm constCons15;
  public static IStrategoTerm const44;
  public static IStrategoTerm const45;
  public static IStrategoTerm const46;
  public static IStrategoTerm constCons16;
  public static IStrategoTerm const48;
  public static IStrategoTerm const49;
  public static IStrategoTerm const50;
  public static IStrategoTerm const51;
  public static IStrategoTerm const52;
  public static IStrategoTerm const54;
  public static IStrategoTerm const55;
  public static IStrategoTerm const56;
  public static IStrategoTerm const57;
  public static IStrategoTerm const58;
  public static IStrategoTerm const61;
  public static IStrategoTerm const62;
  public static IStrategoTerm const64;
  public static IStrategoTerm const66;
  public static IStrategoTerm const67;
  public static IStrategoTerm const68;
  public static IStrategoTerm const283;
  public static IStrategoTerm const288;
  public static IStrategoTerm const69;
  public static IStrategoTerm constCons18;
  public static IStrategoTerm const70;
  public static IStrategoTerm const71;

  // SQL string literals: characters that may stand unescaped, the rest goes through CHAR()
  public static IStrategoTerm const73;
  public static IStrategoTerm const74;
  public static IStrategoTerm const75;
  public static IStrategoTerm const76;
  public static IStrategoTerm const77;
  public static IStrategoTerm const78;
  public static IStrategoTerm const79;
  public static IStrategoTerm const80;
  public static IStrategoTerm const82;
  public static IStrategoTerm const289;
  public static IStrategoTerm const290;
  public static IStrategoTerm const291;
  public static IStrategoTerm const292;

  // application tables: listing, flattening into the store and dropping them
  public static IStrategoTerm const83;
  public static IStrategoTerm constCons19;
  public static IStrategoTerm const84;
  public static IStrategoTerm const85;
  public static IStrategoTerm const86;
  public static IStrategoTerm const87;
  public static IStrategoTerm const88;
  public static IStrategoTerm const90;
  public static IStrategoTerm constCons20;
  public static IStrategoTerm const91;
  public static IStrategoTerm const92;
  public static IStrategoTerm const93;
  public static IStrategoTerm const94;
  public static IStrategoTerm const95;
  public static IStrategoTerm const96;
  public static IStrategoTerm const97;
  public static IStrategoTerm const98;
  public static IStrategoTerm const99;
  public static IStrategoTerm const100;
  public static IStrategoTerm constCons21;
  public static IStrategoTerm const101;
  public static IStrategoTerm constCons22;
  public static IStrategoTerm const102;
  public static IStrategoTerm const103;
  public static IStrategoTerm const104;
  public static IStrategoTerm const105;
  public static IStrategoTerm const376;
  public static IStrategoTerm const106;

  // data written back into the application tables
  public static IStrategoTerm const162;
  public static IStrategoTerm const163;
  public static IStrategoTerm const164;
  public static IStrategoTerm const167;
  public static IStrategoTerm const166;
  public static IStrategoTerm constCons28;
  public static IStrategoTerm const170;
  public static IStrategoTerm const171;

  // default values of new attributes
  public static IStrategoTerm const5;
  public static IStrategoTerm const6;
  public static IStrategoTerm const7;

  // database connection and SQL scripts run by the command-line client
  public static IStrategoTerm const277;
  public static IStrategoTerm const279;
  public static IStrategoTerm const280;
  public static IStrategoTerm const281;
  public static IStrategoTerm const377;

  // m3 model: cardinalities, annotation names and fixed types
  public static IStrategoTerm constNone0;
  public static IStrategoTerm constMaxCard0;
  public static IStrategoTerm constMinCard0;
  public static IStrategoTerm constMaxCard1;
  public static IStrategoTerm constMinCard1;
  public static IStrategoTerm constCons23;
  public static IStrategoTerm constCons24;
  public static IStrategoTerm constCons25;
  public static IStrategoTerm constCons26;
  public static IStrategoTerm constCons27;
  public static IStrategoTerm const109;
  public static IStrategoTerm const110;
  public static IStrategoTerm const113;
  public static IStrategoTerm const114;
  public static IStrategoTerm const115;
  public static IStrategoTerm const116;
  public static IStrategoTerm const135;
  public static IStrategoTerm constUnique0;
  public static IStrategoTerm constCons33;
  public static IStrategoTerm const172;
  public static IStrategoTerm constIndexed0;
  public static IStrategoTerm constCons34;
  public static IStrategoTerm const178;
  public static IStrategoTerm const202;
  public static IStrategoTerm const224;
  public static IStrategoTerm const231;
  public static IStrategoTerm const235;
  public static IStrategoTerm const253;
  public static IStrategoTerm const267;
  public static IStrategoTerm const274;
  public static IStrategoTerm constComp0;
  public static IStrategoTerm constRef0;

  // m3 model: primitive types and the implicit columns of every root type
  public static IStrategoTerm constPrimType0;
  public static IStrategoTerm constPrimType1;
  public static IStrategoTerm constPrimType2;
  public static IStrategoTerm constPrimType3;
  public static IStrategoTerm constPrimaryKey0;
  public static IStrategoTerm constCons35;
  public static IStrategoTerm constCons36;
  public static IStrategoTerm constAtt0;
  public static IStrategoTerm constAtt1;
  public static IStrategoTerm constAtt2;
  public static IStrategoTerm constCons37;
  public static IStrategoTerm constCons38;
  public static IStrategoTerm constCons43;

  // schema: CREATE TABLE text of entity tables, join tables and column types
  public static IStrategoTerm const220;
  public static IStrategoTerm const222;
  public static IStrategoTerm const223;
  public static IStrategoTerm const225;
  public static IStrategoTerm constCons56;
  public static IStrategoTerm const227;
  public static IStrategoTerm const229;
  public static IStrategoTerm const232;
  public static IStrategoTerm const234;
  public static IStrategoTerm const240;
  public static IStrategoTerm const242;
  public static IStrategoTerm const243;
  public static IStrategoTerm const244;
  public static IStrategoTerm const245;
  public static IStrategoTerm const246;
  public static IStrategoTerm const247;
  public static IStrategoTerm const248;
  public static IStrategoTerm const249;
  public static IStrategoTerm const250;
  public static IStrategoTerm const251;
  public static IStrategoTerm const252;
  public static IStrategoTerm const254;
  public static IStrategoTerm const257;
  public static IStrategoTerm const258;
  public static IStrategoTerm const259;
  public static IStrategoTerm const260;
  public static IStrategoTerm const262;
  public static IStrategoTerm const263;
  public static IStrategoTerm const264;
  public static IStrategoTerm const265;
  public static IStrategoTerm const266;
  public static IStrategoTerm const268;
  public static IStrategoTerm const269;
  public static IStrategoTerm const270;
  public static IStrategoTerm constCons30;
  public static IStrategoTerm constCons55;
  public static IStrategoTerm constCons57;
  public static IStrategoTerm constCons58;
  public static IStrategoTerm constCons59;
  public static IStrategoTerm constCons60;
  public static IStrategoTerm constCons61;
  public static IStrategoTerm constCons62;
  public static IStrategoTerm constCons44;
  public static IStrategoTerm constCons45;
  public static IStrategoTerm constCons46;
  public static IStrategoTerm constCons47;
  public static IStrategoTerm constCons48;
  public static IStrategoTerm constCons49;
  public static IStrategoTerm constCons50;
  public static IStrategoTerm constCons51;
  public static IStrategoTerm constCons52;
  public static IStrategoTerm constCons53;
  public static IStrategoTerm constCons54;

  // transformations: paths, annotations and weights
  public static IStrategoTerm constWildcard0;
  public static IStrategoTerm constListTest0;
  public static IStrategoTerm constTupleTest0;
  public static IStrategoTerm constAnnotationTest0;
  public static IStrategoTerm constAxisChild0;
  public static IStrategoTerm constAxisAnnotation0;
  public static IStrategoTerm constAbbrConsumeStep0;
  public static IStrategoTerm constAbbrContextStep0;
  public static IStrategoTerm constAbbrFwdStep0;
  public static IStrategoTerm constAbbrFwdStep1;
  public static IStrategoTerm constAbbrIndexStep0;
  public static IStrategoTerm constFwdStep0;
  public static IStrategoTerm constFwdStep1;
  public static IStrategoTerm constAPath0;
  public static IStrategoTerm constRemoval0;
  public static IStrategoTerm const124;
  public static IStrategoTerm const127;
  public static IStrategoTerm const129;
  public static IStrategoTerm const130;
  public static IStrategoTerm const303;
  public static IStrategoTerm const304;
  public static IStrategoTerm const305;
  public static IStrategoTerm const306;
  public static IStrategoTerm const307;
  public static IStrategoTerm const313;
  public static IStrategoTerm const315;
  public static IStrategoTerm const316;
  public static IStrategoTerm const317;
  public static IStrategoTerm const318;
  public static IStrategoTerm const319;
  public static IStrategoTerm const321;
  public static IStrategoTerm const322;
  public static IStrategoTerm const342;
  public static IStrategoTerm const350;
  public static IStrategoTerm const351;
  public static IStrategoTerm const352;
  public static IStrategoTerm const353;

  // dynamic rules: rule names, the value tag of each rule and the key of rules without one
  public static IStrategoTerm constDR_DUMMY0;
  public static IStrategoTerm constCons29;
  public static IStrategoTerm const173;
  public static IStrategoTerm const174;
  public static IStrategoTerm const185;
  public static IStrategoTerm const186;
  public static IStrategoTerm const188;
  public static IStrategoTerm const189;
  public static IStrategoTerm const190;
  public static IStrategoTerm const191;
  public static IStrategoTerm const194;
  public static IStrategoTerm const195;
  public static IStrategoTerm const293;
  public static IStrategoTerm const294;
  public static IStrategoTerm const311;
  public static IStrategoTerm const312;
  public static IStrategoTerm const325;
  public static IStrategoTerm const326;
  public static IStrategoTerm const327;
  public static IStrategoTerm const329;
  public static IStrategoTerm const331;
  public static IStrategoTerm const332;
  public static IStrategoTerm const339;
  public static IStrategoTerm const340;
  public static IStrategoTerm const107;
  public static IStrategoTerm const108;

  // settings file, application files and the stored data model
  public static IStrategoTerm const378;
  public static IStrategoTerm const380;
  public static IStrategoTerm const382;
  public static IStrategoTerm const384;
  public static IStrategoTerm const385;
  public static IStrategoTerm const386;
  public static IStrategoTerm const387;
  public static IStrategoTerm const388;
  public static IStrategoTerm const389;
  public static IStrategoTerm const390;
  public static IStrategoTerm const391;
  public static IStrategoTerm const392;
  public static IStrategoTerm const393;
  public static IStrategoTerm const394;
  public static IStrategoTerm const408;
  public static IStrategoTerm constCons64;
  public static IStrategoTerm constCons65;
  public static IStrategoTerm const396;
  public static IStrategoTerm constCons66;
  public static IStrategoTerm const398;
  public static IStrategoTerm constCons67;
  public static IStrategoTerm const401;
  public static IStrategoTerm constCons68;
  public static IStrategoTerm const404;
  public static IStrategoTerm constCons69;
  public static IStrategoTerm const406;
  public static IStrategoTerm constCons70;

  // string interpolation: newline and the indentation of each hole
  public static IStrategoTerm const198;
  public static IStrategoTerm const346;
  public static IStrategoTerm const349;
  public static IStrategoTerm const347;
  public static IStrategoTerm const397;

  // progress output and migration labels
  public static IStrategoTerm const183;
  public static IStrategoTerm const132;
  public static IStrategoTerm const134;
  public static IStrategoTerm const136;
  public static IStrategoTerm const137;
  public static IStrategoTerm const138;
  public static IStrategoTerm const150;
  public static IStrategoTerm const151;
  public static IStrategoTerm const152;
  public static IStrategoTerm const153;
  public static IStrategoTerm const154;
  public static IStrategoTerm const158;
  public static IStrategoTerm const161;
  public static IStrategoTerm const310;

  // messages
  public static IStrategoTerm const1;
  public static IStrategoTerm const3;
  public static IStrategoTerm const9;
  public static IStrategoTerm const10;
  public static IStrategoTerm const11;
  public static IStrategoTerm const12;
  public static IStrategoTerm const13;
  public static IStrategoTerm const14;
  public static IStrategoTerm const15;
  public static IStrategoTerm const26;
  public static IStrategoTerm const28;
  public static IStrategoTerm const32;
  public static IStrategoTerm const59;
  public static IStrategoTerm const72;
  public static IStrategoTerm const117;
  public static IStrategoTerm const118;
  public static IStrategoTerm const119;
  public static IStrategoTerm const121;
  public static IStrategoTerm const122;
  public static IStrategoTerm const123;
  public static IStrategoTerm const125;
  public static IStrategoTerm const128;
  public static IStrategoTerm const131;
  public static IStrategoTerm const133;
  public static IStrategoTerm const155;
  public static IStrategoTerm const156;
  public static IStrategoTerm const157;
  public static IStrategoTerm const159;
  public static IStrategoTerm const160;
  public static IStrategoTerm const165;
  public static IStrategoTerm const168;
  public static IStrategoTerm const175;
  public static IStrategoTerm const176;
  public static IStrategoTerm const177;
  public static IStrategoTerm const184;
  public static IStrategoTerm const187;
  public static IStrategoTerm const192;
  public static IStrategoTerm const196;
  public static IStrategoTerm const200;
  public static IStrategoTerm const201;
  public static IStrategoTerm const203;
  public static IStrategoTerm const206;
  public static IStrategoTerm const218;
  public static IStrategoTerm const219;
  public static IStrategoTerm const226;
  public static IStrategoTerm const230;
  public static IStrategoTerm const233;
  public static IStrategoTerm const255;
  public static IStrategoTerm const275;
  public static IStrategoTerm const276;
  public static IStrategoTerm const278;
  public static IStrategoTerm const282;
  public static IStrategoTerm const287;
  public static IStrategoTerm const295;
  public static IStrategoTerm const296;
  public static IStrategoTerm const299;
  public static IStrategoTerm const301;
  public static IStrategoTerm const308;
  public static IStrategoTerm const309;
  public static IStrategoTerm const320;
  public static IStrategoTerm const341;
  public static IStrategoTerm const354;
  public static IStrategoTerm const356;
  public static IStrategoTerm const370;
  public static IStrategoTerm const375;
  public static IStrategoTerm const379;
  public static IStrategoTerm const381;
  public static IStrategoTerm const383;
  public static IStrategoTerm const395;
  public static IStrategoTerm const399;
  public static IStrategoTerm const400;
  public static IStrategoTerm const402;
  public static IStrategoTerm const403;
  public static IStrategoTerm const405;
  public static IStrategoTerm const407;
  public static IStrategoTerm const409;
  public static IStrategoTerm const410;
  public static IStrategoTerm const411;

  // results of closures used by classes not in this tree
  public static IStrategoTerm const343;
  public static IStrategoTerm const367;
  public static IStrategoTerm const369;
  public static IStrategoTerm const371;
  public static IStrategoTerm const372;
  public static IStrategoTerm const374;
  public static IStrategoTerm const412;
  public static IStrategoTerm constCons71;

  // constructors added by other parts

  // constants added by other parts
  public static IStrategoTerm const139;
  public static IStrategoTerm const140;
  public static IStrategoTerm const141;
  public static IStrategoTerm const323;
  public static IStrategoTerm const324;
  public static IStrategoTerm const361;
  public static IStrategoTerm const297;
  public static IStrategoTerm const298;
  public static IStrategoTerm const300;
  public static IStrategoTerm const333;
  public static IStrategoTerm const334;
  public static IStrategoTerm const335;
  public static IStrategoTerm const336;
  public static IStrategoTerm const337;
  public static IStrategoTerm const338;
  public static IStrategoTerm const126;
  public static IStrategoTerm const360;
  public static IStrategoTerm const63;
  public static IStrategoTerm const65;
  public static IStrategoTerm const81;
  public static IStrategoTerm const284;
  public static IStrategoTerm const285;
  public static IStrategoTerm const286;
  public static IStrategoTerm const358;
  public static IStrategoTerm const359;
  public static IStrategoTerm const120;
  public static IStrategoTerm const344;
  public static IStrategoTerm const345;
  public static IStrategoTerm const357;
  public static IStrategoTerm constCons63;

  /**
   * Makes all constructors and constants with the factory of the context. Lists are built tail
   * first, so each tail is made before the list that holds it.
   */
  public static void init(Context context)
  {
    // Every constructor and term below comes from this one factory. Calling init again with
    // another context replaces all the fields. Terms built from the earlier values then stop
    // matching the identity tests on constructors.
    ITermFactory f = context.getFactory();
    // m3 model
    _consAbstractType_3 = f.makeConstructor("AbstractType", 3);
    _consAtt_3 = f.makeConstructor("Att", 3);
    _consDeclType_1 = f.makeConstructor("DeclType", 1);
    _consMM_1 = f.makeConstructor("MM", 1);
    _consPrimType_1 = f.makeConstructor("PrimType", 1);
    _consTypeBundle_2 = f.makeConstructor("TypeBundle", 2);
    // This is the object that $Type_3_0 compares with and rebuilds from. The rebuilt Type term
    // therefore passes the same identity test again, so congruences can be stacked.
    _consType_3 = f.makeConstructor("Type", 3);
    // m3 model / generic
    _consName_1 = f.makeConstructor("Name", 1);
    // m3 model / option
    _consNone_0 = f.makeConstructor("None", 0);
    _consSome_1 = f.makeConstructor("Some", 1);
    // m3 model / transformation target
    _consModel_1 = f.makeConstructor("Model", 1);
    // m3 annotation
    _consCollation_1 = f.makeConstructor("Collation", 1);
    _consIndex_1 = f.makeConstructor("Index", 1);
    _consInverse_2 = f.makeConstructor("Inverse", 2);
    _consLength_1 = f.makeConstructor("Length", 1);
    _consMaxCard_1 = f.makeConstructor("MaxCard", 1);
    _consMinCard_1 = f.makeConstructor("MinCard", 1);
    _consOwner_1 = f.makeConstructor("Owner", 1);
    _consSourceTypeName_1 = f.makeConstructor("SourceTypeName", 1);
    // transformation annotation
    _consWeight_1 = f.makeConstructor("Weight", 1);
    // application AST (input)
    _consCollationAnno_1 = f.makeConstructor("CollationAnno", 1);
    _consEntityNoSuper_2 = f.makeConstructor("EntityNoSuper", 2);
    // EntityNoSuper and Entity are each made twice with different arities, giving four separate
    // constructor objects.
    _consEntityNoSuper_3 = f.makeConstructor("EntityNoSuper", 3);
    _consEntity_3 = f.makeConstructor("Entity", 3);
    _consEntity_4 = f.makeConstructor("Entity", 4);
    _consGenericSort_2 = f.makeConstructor("GenericSort", 2);
    _consIndexAnno_0 = f.makeConstructor("IndexAnno", 0);
    // IndexAnno exists both without children and with one child. A strategy must test the matching
    // field to recognise each form.
    _consIndexAnno_1 = f.makeConstructor("IndexAnno", 1);
    _consInverseAnno_2 = f.makeConstructor("InverseAnno", 2);
    _consPropertyNoAnno_3 = f.makeConstructor("PropertyNoAnno", 3);
    _consProperty_4 = f.makeConstructor("Property", 4);
    _consSessionEntity_3 = f.makeConstructor("SessionEntity", 3);
    _consSimpleAnno_1 = f.makeConstructor("SimpleAnno", 1);
    _consSimpleSort_1 = f.makeConstructor("SimpleSort", 1);
    _consSimple_0 = f.makeConstructor("Simple", 0);
    _consSingleParamAnno_2 = f.makeConstructor("SingleParamAnno", 2);
    // application parser input
    _consFILE_1 = f.makeConstructor("FILE", 1);
    // transformation (mmt)
    _consAddition_1 = f.makeConstructor("Addition", 1);
    _consConcatenation_2 = f.makeConstructor("Concatenation", 2);
    _consGlobalizableTransformation_2 = f.makeConstructor("GlobalizableTransformation", 2);
    _consGlobalization_2 = f.makeConstructor("Globalization", 2);
    _consIdentity_0 = f.makeConstructor("Identity", 0);
    _consMove_1 = f.makeConstructor("Move", 1);
    _consRemoval_0 = f.makeConstructor("Removal", 0);
    // The two Removal constructors share a name but differ in arity. constRemoval0 below is built
    // from the nullary one only.
    _consRemoval_1 = f.makeConstructor("Removal", 1);
    _consSubstitution_1 = f.makeConstructor("Substitution", 1);
    _consTransformationList_1 = f.makeConstructor("TransformationList", 1);
    _consTransformation_3 = f.makeConstructor("Transformation", 3);
    // path (XPath-like locator)
    _consAPath_1 = f.makeConstructor("APath", 1);
    // path
    _consAbsPath_1 = f.makeConstructor("AbsPath", 1);
    _consFwdStep_2 = f.makeConstructor("FwdStep", 2);
    _consPredicate_2 = f.makeConstructor("Predicate", 2);
    _consRootPath_0 = f.makeConstructor("RootPath", 0);
    // Step/2 joins two steps of a path. For example, Step(AbbrIndexStep(i), AbbrIndexStep(1)) at
    // the end of a path is the shape combine$Index$Step_0_0 merges into AbbrIndexStep(i + 1).
    _consStep_2 = f.makeConstructor("Step", 2);
    // path axis
    _consAxisAnnotation_0 = f.makeConstructor("AxisAnnotation", 0);
    _consAxisChildIndexed_1 = f.makeConstructor("AxisChildIndexed", 1);
    _consAxisChild_0 = f.makeConstructor("AxisChild", 0);
    _consAxisDescendantOrSelf_0 = f.makeConstructor("AxisDescendantOrSelf", 0);
    _consAxisDescendant_0 = f.makeConstructor("AxisDescendant", 0);
    _consAxisSelf_0 = f.makeConstructor("AxisSelf", 0);
    // path node test
    _consAnnotationTest_0 = f.makeConstructor("AnnotationTest", 0);
    _consConsTest_0 = f.makeConstructor("ConsTest", 0);
    _consIntTest_0 = f.makeConstructor("IntTest", 0);
    _consListTest_0 = f.makeConstructor("ListTest", 0);
    _consNameTest_1 = f.makeConstructor("NameTest", 1);
    _consStringTest_0 = f.makeConstructor("StringTest", 0);
    _consTupleTest_0 = f.makeConstructor("TupleTest", 0);
    _consWildcard_0 = f.makeConstructor("Wildcard", 0);
    // path (abbreviated)
    _consAbbrAnnotationTest_0 = f.makeConstructor("AbbrAnnotationTest", 0);
    _consAbbrConsumeStep_0 = f.makeConstructor("AbbrConsumeStep", 0);
    _consAbbrContextStep_0 = f.makeConstructor("AbbrContextStep", 0);
    _consAbbrFwdStep_1 = f.makeConstructor("AbbrFwdStep", 1);
    // AbbrIndexStep is made here before constAbbrIndexStep0 is built from it. That constant,
    // AbbrIndexStep(1), is the trailing step that combine$Index$Step_0_0 looks for.
    _consAbbrIndexStep_1 = f.makeConstructor("AbbrIndexStep", 1);
    _consAbbrListTest_0 = f.makeConstructor("AbbrListTest", 0);
    _consAbbrParentStep_0 = f.makeConstructor("AbbrParentStep", 0);
    _consAbbrPath_1 = f.makeConstructor("AbbrPath", 1);
    _consAbbrStep_2 = f.makeConstructor("AbbrStep", 2);
    _consAbbrTupleTest_0 = f.makeConstructor("AbbrTupleTest", 0);
    _consAnnoAbbrFwdStep_1 = f.makeConstructor("AnnoAbbrFwdStep", 1);
    _consDQuoted_1 = f.makeConstructor("DQuoted", 1);
    _consSQuoted_1 = f.makeConstructor("SQuoted", 1);
    // path (abbreviated, m3)
    _consAbbrAttStep_1 = f.makeConstructor("AbbrAttStep", 1);
    _consAbbrEntityStep_1 = f.makeConstructor("AbbrEntityStep", 1);
    _consAbbrNameStep_0 = f.makeConstructor("AbbrNameStep", 0);
    // path expression (eval)
    _consAnd_2 = f.makeConstructor("And", 2);
    _consCall_2 = f.makeConstructor("Call", 2);
    _consDiv_2 = f.makeConstructor("Div", 2);
    _consEq_2 = f.makeConstructor("Eq", 2);
    _consGeq_2 = f.makeConstructor("Geq", 2);
    _consGt_2 = f.makeConstructor("Gt", 2);
    _consLeq_2 = f.makeConstructor("Leq", 2);
    _consLiteral_1 = f.makeConstructor("Literal", 1);
    _consLt_2 = f.makeConstructor("Lt", 2);
    _consMinus_2 = f.makeConstructor("Minus", 2);
    _consMod_2 = f.makeConstructor("Mod", 2);
    _consMul_2 = f.makeConstructor("Mul", 2);
    _consNeq_2 = f.makeConstructor("Neq", 2);
    _consNumeric_1 = f.makeConstructor("Numeric", 1);
    _consOr_2 = f.makeConstructor("Or", 2);
    _consPlus_2 = f.makeConstructor("Plus", 2);
    _consUMinus_1 = f.makeConstructor("UMinus", 1);
    _consUnion_2 = f.makeConstructor("Union", 2);
    // database handle
    _consClientDatabase_5 = f.makeConstructor("ClientDatabase", 5);
    _consJDBCDatabase_5 = f.makeConstructor("JDBCDatabase", 5);
    _consModelDatabase_3 = f.makeConstructor("ModelDatabase", 3);
    // SQL statement term
    _consDelete_1 = f.makeConstructor("Delete", 1);
    _consInsert_1 = f.makeConstructor("Insert", 1);
    // used only inside constant terms
    _consCritical_0 = f.makeConstructor("Critical", 0);
    _consComp_0 = f.makeConstructor("Comp", 0);
    _consRef_0 = f.makeConstructor("Ref", 0);
    _consIndexed_0 = f.makeConstructor("Indexed", 0);
    _consUnique_0 = f.makeConstructor("Unique", 0);
    _consPrimaryKey_0 = f.makeConstructor("PrimaryKey", 0);
    _consDR_DUMMY_0 = f.makeConstructor("DR_DUMMY", 0);
    _consstderr_0 = f.makeConstructor("stderr", 0);
    // basic terms: empty list, strings and numbers used all over
    constNil0 = f.makeList();
    const0 = f.makeString("0");
    // The integer 1. It serves as the count in MaxCard(1) and MinCard(1), and as the index in
    // constAbbrIndexStep0.
    const2 = f.makeInt(1);
    const4 = f.makeString("");
    // The integers -1 and 0 become the arguments of constMaxCard0 and constMinCard0 below.
    // const182, the integer 2, is declared among the basic terms but has no use in this file.
    const111 = f.makeInt(-1);
    const112 = f.makeInt(0);
    const182 = f.makeInt(2);
    // A real, not an integer: the real 1.0 and the integer 1 are different terms. It sits beside
    // the real factors and bounds further down.
    const314 = f.makeReal(1.0);
    const24 = f.makeString(", ");
    const27 = f.makeString("'");
    const47 = f.makeString("(");
    const53 = f.makeString(" ");
    const89 = f.makeString("_");
    const193 = f.makeString("=");
    const197 = f.makeString("\n");
    const199 = f.makeString("/");
    // A one-element list holding the string "0". constCons9, constCons11, constCons13 and
    // constCons17 are one-element lists built the same way from the strings defined just before
    // them.
    constCons0 = f.makeListCons(const0, (IStrategoList) constNil0);
    constCons9 = f.makeListCons(const27, (IStrategoList) constNil0);
    constCons11 = f.makeListCons(const4, (IStrategoList) constNil0);
    // A list whose single element is the empty list, so it has length 1 and is not empty. Its
    // element and its tail are the same constNil0 object.
    constCons31 = f.makeListCons(constNil0, (IStrategoList) constNil0);
    const35 = f.makeString(";");
    constCons13 = f.makeListCons(const35, (IStrategoList) constNil0);
    const60 = f.makeString(")");
    constCons17 = f.makeListCons(const60, (IStrategoList) constNil0);
    // Built only after _consCritical_0 was assigned above. Moving this line above the constructor
    // block would pass a null constructor to makeAppl.
    constCritical0 = f.makeAppl(_consCritical_0);
    // generic term store: SQL for the objects and attributes tables (MySQL)
    const16 = f.makeString(") DEFAULT CHARSET=utf8;");
    const17 = f.makeString("INDEX (id), INDEX (cons), INDEX (att)");
    const18 = f.makeString("value LONGTEXT, ");
    const19 = f.makeString("att VARCHAR(255) NOT NULL, ");
    const20 = f.makeString("cons VARCHAR(255) NOT NULL, ");
    const21 = f.makeString("id VARCHAR(255) NOT NULL, ");
    const22 = f.makeString("CREATE TABLE IF NOT EXISTS gterm_attributes (");
    // Each cons puts the next earlier string in front, so constCons7 reads const22, const21,
    // const20, const19, const18, const17, const16. Joined, they give CREATE TABLE IF NOT EXISTS
    // gterm_attributes (id VARCHAR(255) NOT NULL, cons VARCHAR(255) NOT NULL, att VARCHAR(255) NOT
    // NULL, value LONGTEXT, INDEX (id), INDEX (cons), INDEX (att)) DEFAULT CHARSET=utf8;
    constCons1 = f.makeListCons(const16, (IStrategoList) constNil0);
    constCons2 = f.makeListCons(const17, (IStrategoList) constCons1);
    constCons3 = f.makeListCons(const18, (IStrategoList) constCons2);
    constCons4 = f.makeListCons(const19, (IStrategoList) constCons3);
    constCons5 = f.makeListCons(const20, (IStrategoList) constCons4);
    constCons6 = f.makeListCons(const21, (IStrategoList) constCons5);
    // the one statement that makes the attribute table of the store
    constCons7 = f.makeListCons(const22, (IStrategoList) constCons6);
    // The integer 100. const342 in the weights group is a separate integer with the same value.
    const8 = f.makeInt(100);
    // Closes the quoted string that const25 opens and names the inner and outer selects. With the
    // joined text x, Foo, const25 followed by x, Foo and then this piece selects x as id and Foo
    // as cons through MariaDB's SUBSTRING_INDEX.
    const23 = f.makeString("' AS s) AS t;");
    constCons8 = f.makeListCons(const23, (IStrategoList) constNil0);
    // add$Object joins the raw id and constructor with const24, so the statement splits them again
    const25 = f.makeString("INSERT INTO gterm_objects (id, cons) SELECT SUBSTRING_INDEX(s, ', ', 1), SUBSTRING_INDEX(s, ', ', -1) FROM (SELECT '");
    const29 = f.makeString("';");
    constCons10 = f.makeListCons(const29, (IStrategoList) constNil0);
    // The id goes after const31 without quotes, while the constructor sits between the quote in
    // const30 and the one in constCons12. For id 7 and constructor Foo, the pieces read SELECT
    // att, value FROM gterm_attributes WHERE id = 7 AND cons = 'Foo'.
    const30 = f.makeString(" AND cons = '");
    const31 = f.makeString("SELECT att, value FROM gterm_attributes WHERE id = ");
    const33 = f.makeString("'");
    constCons12 = f.makeListCons(const33, (IStrategoList) constNil0);
    const34 = f.makeString(" WHERE att = '");
    // fixing ids copies the objects present now into gterm_objects; unfixing (constCons14) drops it
    const36 = f.makeString("CREATE TABLE gterm_objects AS SELECT DISTINCT id, cons FROM gterm_attributes");
    // IF EXISTS lets this drop run even when gterm_objects was never made. The plain CREATE TABLE
    // in const36, by contrast, fails when the table is already there, so the drop has to come
    // first.
    const37 = f.makeString("DROP TABLE IF EXISTS gterm_objects;");
    constCons14 = f.makeListCons(const37, (IStrategoList) constNil0);
    // With ORDER BY id, repeated LIMIT queries read objects in one fixed order. For constructor
    // Foo and a limit of 100, const41, Foo, const40 and 100 read SELECT id, cons FROM
    // gterm_objects WHERE cons = 'Foo' ORDER BY id LIMIT 100.
    const38 = f.makeString(" ORDER BY id LIMIT ");
    const39 = f.makeString("SELECT id, cons FROM gterm_objects WHERE ");
    const40 = f.makeString("' ORDER BY id LIMIT ");
    const41 = f.makeString("SELECT id, cons FROM gterm_objects WHERE cons = '");
    // These two count objects: const42 takes a free condition after WHERE, and const44 a quoted
    // constructor name closed by constCons15. For Foo the result is SELECT COUNT(*) FROM
    // gterm_objects WHERE cons = 'Foo';
    const42 = f.makeString("SELECT COUNT(*) FROM gterm_objects WHERE ");
    const43 = f.makeString("';");
    constCons15 = f.makeListCons(const43, (IStrategoList) constNil0);
    const44 = f.makeString("SELECT COUNT(*) FROM gterm_objects WHERE cons = '");
    const45 = f.makeString("id");
    const46 = f.makeString(");");
    constCons16 = f.makeListCons(const46, (IStrategoList) constNil0);
    // The IN list is built from const47, the values separated by const24 and closed by const60.
    // The text for ids 3 and 5 is therefore WHERE id IN (3, 5).
    const48 = f.makeString(" WHERE id IN ");
    const49 = f.makeString("SELECT * FROM gterm_attributes");
    const50 = f.makeString(" AND ");
    const51 = f.makeString("' ");
    const52 = f.makeString("AND att = '");
    // These pieces assemble a SELECT over gterm_attributes whose conditions are joined by const50
    // or const58. Values follow "value = " unquoted, while constructor and attribute names sit
    // between quotes.
    const54 = f.makeString("value = ");
    const55 = f.makeString(" FROM gterm_attributes WHERE ");
    const56 = f.makeString("SELECT ");
    const57 = f.makeString("cons = '");
    const58 = f.makeString(" OR ");
    // A constructor rename reads const62, the new name, const61, the old name and then const43.
    // Renaming Old to New gives UPDATE gterm_attributes SET cons = 'New' WHERE cons = 'Old';
    const61 = f.makeString("' WHERE cons = '");
    const62 = f.makeString("UPDATE gterm_attributes SET cons = '");
    // const64 and const68 delete all rows of one constructor or one attribute. Each takes the
    // quoted name and is closed by const43. const67 and const66 rename attributes the same way
    // const62 and const61 rename constructors.
    const64 = f.makeString("DELETE FROM gterm_attributes WHERE cons = '");
    const66 = f.makeString("' WHERE att = '");
    const67 = f.makeString("UPDATE gterm_attributes SET att = '");
    const68 = f.makeString("DELETE FROM gterm_attributes WHERE att = '");
    // The VALUES list of this insert holds id, cons, att and value in that column order. Each row
    // given to it must supply the four values in the same order.
    const283 = f.makeString("INSERT INTO gterm_attributes (id, cons, att, value) VALUES ");
    // These delete pieces, with const286, const285 and const284 further down, splice values in
    // after = without any quote. Each value must therefore already be a complete SQL literal, such
    // as one built from CHAR() calls.
    const288 = f.makeString("DELETE FROM gterm_attributes WHERE ");
    // Read in order, const71, a count, const70, a count and constCons18 form a line such as
    // conveying 500 objects in 5 batches.
    const69 = f.makeString(" batches");
    constCons18 = f.makeListCons(const69, (IStrategoList) constNil0);
    const70 = f.makeString(" objects in ");
    const71 = f.makeString("conveying ");
    // SQL string literals: characters that may stand unescaped, the rest goes through CHAR()
    const73 = f.makeInt(97);
    const74 = f.makeInt(122);
    const75 = f.makeInt(65);
    const76 = f.makeInt(90);
    const77 = f.makeInt(48);
    const78 = f.makeInt(57);
    const79 = f.makeInt(32);
    const80 = f.makeInt(38);
    const82 = f.makeString("CHAR(");
    const289 = f.makeInt(92);
    const290 = f.makeInt(13);
    const291 = f.makeInt(10);
    const292 = f.makeInt(9);
    // application tables: listing, flattening into the store and dropping them
    const83 = f.makeString("SHOW TABLES;");
    constCons19 = f.makeListCons(const83, (IStrategoList) constNil0);
    const84 = f.makeString("gterm_attributes");
    const85 = f.makeString("SHOW COLUMNS FROM ");
    // DISCRIMINATOR and version_opt_lock are also the names of constAtt1 and constAtt2. Those two
    // are columns that every root type gets along with id.
    const86 = f.makeString("DISCRIMINATOR");
    const87 = f.makeString("version_opt_lock");
    // The plain DROP TABLE fails when the table is absent. const376, DROP TABLE IF EXISTS, does
    // not fail in that case.
    const88 = f.makeString("DROP TABLE ");
    // Ends a flattening statement. Only rows where the named column is not NULL are copied, so
    // NULL values never reach the store.
    const90 = f.makeString(" IS NOT NULL;");
    constCons20 = f.makeListCons(const90, (IStrategoList) constNil0);
    const91 = f.makeString("WHERE ");
    const92 = f.makeString(" FROM ");
    const93 = f.makeString("', ");
    // For each application table, a statement selects the id, the DISCRIMINATOR column and a
    // quoted attribute name as a literal, then the column itself, all FROM the table. The result
    // is inserted through const95.
    const94 = f.makeString("SELECT id, DISCRIMINATOR, '");
    const95 = f.makeString("INSERT INTO gterm_attributes ");
    const96 = f.makeString("gterm_objects");
    // These suffixes match the fixed tables created by constCons46, constCons48 and constCons54,
    // whose names are _File, _Session and _Setting.
    const97 = f.makeString("_File");
    const98 = f.makeString("_Session");
    const99 = f.makeString("_Setting");
    // A one-element list holding an integer, not a string. It stays apart from const89 and
    // const109, which hold the text _.
    const100 = f.makeInt(95);
    constCons21 = f.makeListCons(const100, (IStrategoList) constNil0);
    const101 = f.makeString(" = id;");
    constCons22 = f.makeListCons(const101, (IStrategoList) constNil0);
    // the super type name comes without its underscore, so the join adds it back
    const102 = f.makeString(", _");
    const103 = f.makeString(", DISCRIMINATOR, '");
    const104 = f.makeString("SELECT ");
    const105 = f.makeString("could not flatten reference table");
    const376 = f.makeString("DROP TABLE IF EXISTS ");
    const106 = f.makeString("SELECT DISTINCT ");
    // data written back into the application tables
    const162 = f.makeString("NULL");
    const163 = f.makeString(" VALUES ");
    const164 = f.makeString("INSERT INTO ");
    const167 = f.makeString("VALUES ");
    const166 = f.makeString(";\n");
    constCons28 = f.makeListCons(const166, (IStrategoList) constNil0);
    const170 = f.makeString("FALSE");
    const171 = f.makeString("TRUE");
    // default values of new attributes
    const5 = f.makeString("1970-01-01");
    const6 = f.makeString("1970-01-01 00:00:00");
    const7 = f.makeString("false");
    // database connection and SQL scripts run by the command-line client
    // between the statements of a script; the client prints the twelve backticks between results
    const277 = f.makeString("\nSELECT '````````````';\n");
    // script and output name the two parts handed to the command-line client, and const281 holds
    // the one-letter string w.
    const279 = f.makeString("script");
    const280 = f.makeString("output");
    const281 = f.makeString("w");
    // The JDBC URL starts with this prefix, and the rest of the address follows it. const358 names
    // the MariaDB driver class used with it.
    const377 = f.makeString("jdbc:mariadb://");
    // m3 model: cardinalities, annotation names and fixed types
    constNone0 = f.makeAppl(_consNone_0);
    // These build MaxCard(-1), MinCard(0), MaxCard(1) and MinCard(1) from the integers const111,
    // const112 and const2.
    constMaxCard0 = f.makeAppl(_consMaxCard_1, const111);
    constMinCard0 = f.makeAppl(_consMinCard_1, const112);
    constMaxCard1 = f.makeAppl(_consMaxCard_1, const2);
    constMinCard1 = f.makeAppl(_consMinCard_1, const2);
    // Tails are shared, not copied. constCons24 is [MinCard(0), MaxCard(-1)] and constCons25 is
    // [MinCard(1), MaxCard(-1)], and both hold the same constCons23 object. constCons27 is
    // [MinCard(0), MaxCard(1)], built on constCons26.
    constCons23 = f.makeListCons(constMaxCard0, (IStrategoList) constNil0);
    constCons24 = f.makeListCons(constMinCard0, (IStrategoList) constCons23);
    constCons25 = f.makeListCons(constMinCard1, (IStrategoList) constCons23);
    constCons26 = f.makeListCons(constMaxCard1, (IStrategoList) constNil0);
    constCons27 = f.makeListCons(constMinCard0, (IStrategoList) constCons26);
    // const109 is a second string _, separate from const89 and equal to it. A match between the
    // two succeeds because matching compares contents.
    const109 = f.makeString("_");
    const110 = f.makeString("Plural");
    const113 = f.makeString("PluralPlus");
    const114 = f.makeString("Optional");
    const115 = f.makeString("MinCard");
    const116 = f.makeString("MaxCard");
    const135 = f.makeString("Unique");
    constUnique0 = f.makeAppl(_consUnique_0);
    // A one-element list holding Unique(). The string const135 spells the same word as plain text.
    constCons33 = f.makeListCons(constUnique0, (IStrategoList) constNil0);
    const172 = f.makeString("Indexed");
    constIndexed0 = f.makeAppl(_consIndexed_0);
    // an index annotation without a key length: Index(), found by the const231 lookup
    constCons34 = f.makeListCons(f.makeAppl(f.makeConstructor("Index", 0)), (IStrategoList) constNil0);
    const178 = f.makeString("Owner");
    const202 = f.makeString("Inverse");
    const224 = f.makeString("PrimaryKey");
    const231 = f.makeString("Index");
    const235 = f.makeString("SourceTypeName");
    const253 = f.makeString("Length");
    const267 = f.makeString("Collation");
    const274 = f.makeString("Image");
    constComp0 = f.makeAppl(_consComp_0);
    constRef0 = f.makeAppl(_consRef_0);
    // m3 model: primitive types and the implicit columns of every root type
    constPrimType0 = f.makeAppl(_consPrimType_1, f.makeAppl(_consName_1, f.makeString("string")));
    constPrimType1 = f.makeAppl(_consPrimType_1, f.makeAppl(_consName_1, f.makeString("Int")));
    constPrimType2 = f.makeAppl(_consPrimType_1, f.makeAppl(_consName_1, f.makeString("String")));
    constPrimType3 = f.makeAppl(_consPrimType_1, f.makeAppl(_consName_1, f.makeString("Text")));
    constPrimaryKey0 = f.makeAppl(_consPrimaryKey_0);
    // constCons35 is [MinCard(1), MaxCard(1)], reusing constCons26 as its tail. constCons36 puts
    // PrimaryKey() in front, giving [PrimaryKey(), MinCard(1), MaxCard(1)].
    constCons35 = f.makeListCons(constMinCard1, (IStrategoList) constCons26);
    constCons36 = f.makeListCons(constPrimaryKey0, (IStrategoList) constCons35);
    // the id column; its DeclType keeps the name "id" as the column name
    constAtt0 = f.makeAppl(_consAtt_3, f.makeAppl(_consName_1, const45), f.makeAppl(_consDeclType_1, f.makeAppl(_consName_1, const45)), constCons36);
    // The DISCRIMINATOR column has type String and the version_opt_lock column has type Int. Both
    // share the list constCons35, so each is exactly one value per object.
    constAtt1 = f.makeAppl(_consAtt_3, f.makeAppl(_consName_1, const86), constPrimType2, constCons35);
    constAtt2 = f.makeAppl(_consAtt_3, f.makeAppl(_consName_1, const87), constPrimType1, constCons35);
    constCons37 = f.makeListCons(constAtt2, (IStrategoList) constNil0);
    constCons38 = f.makeListCons(constAtt1, (IStrategoList) constCons37);
    // Reads [id, DISCRIMINATOR, version_opt_lock], with the primary-key column first. Only
    // constAtt0 carries PrimaryKey() among its annotations.
    constCons43 = f.makeListCons(constAtt0, (IStrategoList) constCons38);
    // schema: CREATE TABLE text of entity tables, join tables and column types
    const220 = f.makeString(",\n  ");
    const222 = f.makeString("` (\n  ");
    // entity tables are named "_" and the type name
    const223 = f.makeString("CREATE TABLE `_");
    const225 = f.makeString("`");
    constCons56 = f.makeListCons(const225, (IStrategoList) constNil0);
    const227 = f.makeString("PRIMARY KEY (");
    const229 = f.makeString("UNIQUE KEY (`");
    const232 = f.makeString("KEY (`");
    const234 = f.makeString("` ");
    const240 = f.makeString(",\n  `");
    const242 = f.makeString("`, `");
    const243 = f.makeString(",\n  PRIMARY KEY (`");
    const244 = f.makeString(", `");
    const245 = f.makeString("` (`");
    const246 = f.makeString(",\n  UNIQUE KEY `u_");
    const247 = f.makeString(",\n  KEY `k_");
    const248 = f.makeString("`)");
    const249 = f.makeString("INDEX (`");
    // This closes a quoted column name and declares it VARCHAR(32) NOT NULL. That is the same type
    // as the id column of the fixed tables and of const266.
    const250 = f.makeString("` VARCHAR(32) NOT NULL,\n  ");
    const251 = f.makeString("` (\n  ");
    const252 = f.makeString("CREATE TABLE IF NOT EXISTS `");
    const254 = f.makeInt(255);
    // const258, a length, const257 and a collation build a string column. For example, with
    // const254 and const268 it reads VARCHAR(255) CHARACTER SET utf8 COLLATE utf8_bin.
    const257 = f.makeString(") CHARACTER SET utf8 COLLATE ");
    const258 = f.makeString("VARCHAR(");
    const259 = f.makeString("TINYINT(1)");
    const260 = f.makeString("TEXT CHARACTER SET utf8 COLLATE ");
    const262 = f.makeString("DATETIME");
    const263 = f.makeString("DATE");
    const264 = f.makeString("INT(11)");
    const265 = f.makeString("VARCHAR(255)");
    const266 = f.makeString("VARCHAR(32)");
    // const268, const269 and const270 are the three collation names available to const257 and
    // const260.
    const268 = f.makeString("utf8_bin");
    const269 = f.makeString("utf8_unicode_ci");
    const270 = f.makeString("utf8_general_ci");
    constCons30 = f.makeListCons(f.makeString("_id"), (IStrategoList) constNil0);
    constCons55 = f.makeListCons(f.makeString("\n) ENGINE=InnoDB DEFAULT CHARSET=utf8;\n\n"), (IStrategoList) constNil0);
    constCons57 = f.makeListCons(f.makeString("_id"), (IStrategoList) constNil0);
    constCons58 = f.makeListCons(f.makeString("_id"), (IStrategoList) constNil0);
    constCons59 = f.makeListCons(f.makeString("_index"), (IStrategoList) constNil0);
    constCons60 = f.makeListCons(f.makeString("` INT(11) NOT NULL"), (IStrategoList) constNil0);
    constCons61 = f.makeListCons(f.makeString("`)"), (IStrategoList) constNil0);
    constCons62 = f.makeListCons(f.makeString(" DEFAULT NULL"), (IStrategoList) constNil0);
    // constCons46 reads as one whole statement: it creates _File with a 32-character id, a name
    // and a LONGBLOB content, keyed on id. Its list is built tail first, like the other constant
    // statements.
    constCons44 = f.makeListCons(f.makeString("PRIMARY KEY (`id`)\n) ENGINE=InnoDB DEFAULT CHARSET=utf8;\n\n"), (IStrategoList) constNil0);
    constCons45 = f.makeListCons(f.makeString("`name` VARCHAR(255),\n  `content` LONGBLOB,\n  "), (IStrategoList) constCons44);
    constCons46 = f.makeListCons(f.makeString("CREATE TABLE IF NOT EXISTS `_File` (\n  `id` VARCHAR(32) NOT NULL,\n  "), (IStrategoList) constCons45);
    constCons47 = f.makeListCons(f.makeString("PRIMARY KEY (`id`)\n) ENGINE=InnoDB DEFAULT CHARSET=utf8;\n\n"), (IStrategoList) constNil0);
    constCons48 = f.makeListCons(f.makeString("CREATE TABLE IF NOT EXISTS `_Session` (\n  `id` VARCHAR(32) NOT NULL,\n  `data` LONGBLOB,\n  "), (IStrategoList) constCons47);
    // constCons54 reads CREATE TABLE IF NOT EXISTS `_Setting` ( followed by id, name and value
    // columns and PRIMARY KEY (`id`), closed by the engine clause. Its last line comes from
    // constCons49.
    constCons49 = f.makeListCons(f.makeString("\n) ENGINE=InnoDB DEFAULT CHARSET=utf8;\n"), (IStrategoList) constNil0);
    constCons50 = f.makeListCons(f.makeString("PRIMARY KEY (`id`)"), (IStrategoList) constCons49);
    constCons51 = f.makeListCons(f.makeString("`value` TEXT,\n  "), (IStrategoList) constCons50);
    constCons52 = f.makeListCons(f.makeString("`name` VARCHAR(255) NOT NULL,\n  "), (IStrategoList) constCons51);
    constCons53 = f.makeListCons(f.makeString("`id` VARCHAR(32) NOT NULL,\n  "), (IStrategoList) constCons52);
    constCons54 = f.makeListCons(f.makeString("CREATE TABLE IF NOT EXISTS `_Setting` (\n  "), (IStrategoList) constCons53);
    // transformations: paths, annotations and weights
    constWildcard0 = f.makeAppl(_consWildcard_0);
    constListTest0 = f.makeAppl(_consListTest_0);
    constTupleTest0 = f.makeAppl(_consTupleTest_0);
    constAnnotationTest0 = f.makeAppl(_consAnnotationTest_0);
    constAxisChild0 = f.makeAppl(_consAxisChild_0);
    constAxisAnnotation0 = f.makeAppl(_consAxisAnnotation_0);
    constAbbrConsumeStep0 = f.makeAppl(_consAbbrConsumeStep_0);
    constAbbrContextStep0 = f.makeAppl(_consAbbrContextStep_0);
    // The two abbreviated forward steps: one with a ListTest() node test and one with a Wildcard()
    // node test.
    constAbbrFwdStep0 = f.makeAppl(_consAbbrFwdStep_1, constListTest0);
    constAbbrFwdStep1 = f.makeAppl(_consAbbrFwdStep_1, constWildcard0);
    // AbbrIndexStep(1). This has the same shape as the trailing step that combine$Index$Step_0_0
    // merges into the step before it.
    constAbbrIndexStep0 = f.makeAppl(_consAbbrIndexStep_1, const2);
    // FwdStep(AxisDescendantOrSelf(), Wildcard()) and FwdStep(AxisSelf(), Wildcard()) are in the
    // expanded FwdStep form that a_normalize_0_0 produces for eval_0_1.
    constFwdStep0 = f.makeAppl(_consFwdStep_2, f.makeAppl(_consAxisDescendantOrSelf_0), constWildcard0);
    constFwdStep1 = f.makeAppl(_consFwdStep_2, f.makeAppl(_consAxisSelf_0), constWildcard0);
    constAPath0 = f.makeAppl(_consAPath_1, constAbbrContextStep0);
    // detection$Removal$To$Regular$Removal_0_0 answers with this one object every time. The result
    // therefore never carries annotations of the Removal(x) it replaces.
    constRemoval0 = f.makeAppl(_consRemoval_0);
    const124 = f.makeString("instanceof");
    const127 = f.makeString("Address");
    const129 = f.makeString("PrimType");
    const130 = f.makeString("DeclType");
    // generated identifiers: twelve random letters
    const303 = f.makeInt(12);
    const304 = f.makeInt(26);
    // weights multiply along a transformation list; each change weighs its factor times the
    // relative smallness of the node it touches, raised to the exponent
    const305 = f.makeReal(0.5);
    const306 = f.makeInt(2);
    const307 = f.makeString("Identifier");
    const313 = f.makeReal(0.01);
    const315 = f.makeInt(1);
    const316 = f.makeReal(0.8);
    const317 = f.makeReal(0.8);
    const318 = f.makeInt(1);
    const319 = f.makeReal(0.9);
    const321 = f.makeInt(1000);
    const322 = f.makeInt(75);
    const342 = f.makeInt(100);
    // a weight lies between 0 and 1, higher is simpler; the bounds tried go down from the first
    const350 = f.makeReal(0.5);
    const351 = f.makeReal(0.1);
    const352 = f.makeReal(0.001);
    const353 = f.makeReal(0.0001);
    // dynamic rules: rule names, the value tag of each rule and the key of rules without one
    constDR_DUMMY0 = f.makeAppl(_consDR_DUMMY_0);
    // The one-element list [DR_DUMMY()]. aux_$Top$Index_0_1, aux_$Progress$Indicator$Counter_0_1,
    // aux_$Temp$File$Pool_0_1 and aux_$Transformation$Detection$Weight$Bound_0_1 return their
    // stored value without looking at the term.
    constCons29 = f.makeListCons(constDR_DUMMY0, (IStrategoList) constNil0);
    // Each rule name is followed by its value tag: TopIndex with index, ProgressIndicatorCounter
    // with counter, TempFileCache with file and TempFilePool with pool.
    const173 = f.makeString("TopIndex");
    const174 = f.makeString("index");
    const185 = f.makeString("ProgressIndicatorCounter");
    const186 = f.makeString("counter");
    const188 = f.makeString("TempFileCache");
    const189 = f.makeString("file");
    const190 = f.makeString("TempFilePool");
    const191 = f.makeString("pool");
    // Property with value. aux_$Property_0_2 answers the stored value only when the term matches
    // the stored property name.
    const194 = f.makeString("Property");
    const195 = f.makeString("value");
    // QueryCache with query. aux_$Query$Cache_0_4 checks the term against a three-part tuple
    // before answering the stored result.
    const293 = f.makeString("QueryCache");
    const294 = f.makeString("query");
    // TransformationDetectionWeightBound with bound.
    // aux_$Transformation$Detection$Weight$Bound_0_1 gives back the stored bound, which
    // bound$On$Weight_0_1 takes as its bound.
    const311 = f.makeString("TransformationDetectionWeightBound");
    const312 = f.makeString("bound");
    // const325 is the pair of the integer 0 and the empty list.
    const325 = f.makeTuple(const112, constNil0);
    // Cache with entry. aux_$Cache_0_3 checks the term against the pair of key and input.
    const326 = f.makeString("Cache");
    const327 = f.makeString("entry");
    // NRCr has no tag string after it. aux_$N$R$Cr_0_2 holds its left and right sides directly.
    // CfwProcesses and NrNodes come next with processes and count.
    const329 = f.makeString("NRCr");
    const331 = f.makeString("CfwProcesses");
    const332 = f.makeString("processes");
    const339 = f.makeString("NrNodes");
    const340 = f.makeString("count");
    // SuperType with super. aux_$Super$Type_0_2 answers the super type for a matching type.
    const107 = f.makeString("SuperType");
    const108 = f.makeString("super");
    // settings file, application files and the stored data model
    const378 = f.makeString("dbuser");
    const380 = f.makeString("dbpassword");
    const382 = f.makeString("dbname");
    const384 = f.makeString("dbserver");
    const385 = f.makeString("localhost");
    const386 = f.makeString("appname");
    const387 = f.makeString("approot");
    const388 = f.makeString("application.ini");
    const389 = f.makeString("propertiesfile");
    // Each tuple pairs const195, the Property value tag, with one settings path. The three paths
    // are application.ini in the current directory, in its parent and in its grandparent.
    const390 = f.makeTuple(const195, const388);
    const391 = f.makeString("../application.ini");
    const392 = f.makeTuple(const195, const391);
    const393 = f.makeString("../../application.ini");
    const394 = f.makeTuple(const195, const393);
    const408 = f.makeString("r");
    // One-element lists of file extensions. constCons63 and constCons67 hold two more, .mmt and
    // .app.
    constCons64 = f.makeListCons(f.makeString(".m3"), (IStrategoList) constNil0);
    constCons65 = f.makeListCons(f.makeString(".sql"), (IStrategoList) constNil0);
    // Each path begins with /, so it can be appended to a directory name that has no trailing
    // slash. The stored data model has an .aterm file and a .txt file inside /.datamodel.
    const396 = f.makeString("/.servletapp");
    constCons66 = f.makeListCons(const396, (IStrategoList) constNil0);
    const398 = f.makeString(".app");
    constCons67 = f.makeListCons(const398, (IStrategoList) constNil0);
    const401 = f.makeString("/.datamodel");
    constCons68 = f.makeListCons(const401, (IStrategoList) constNil0);
    const404 = f.makeString("/.datamodel/datamodel.aterm");
    constCons69 = f.makeListCons(const404, (IStrategoList) constNil0);
    const406 = f.makeString("/.datamodel/datamodel.txt");
    constCons70 = f.makeListCons(const406, (IStrategoList) constNil0);
    // string interpolation: newline and the indentation of each hole
    const198 = f.makeString("\n  ");
    const346 = f.makeString("\n  ");
    const349 = f.makeString("\n  ");
    const347 = f.makeString("\n  ");
    const397 = f.makeString("\n  ");
    // progress output and migration labels
    const183 = f.makeTuple(f.makeAppl(_consstderr_0), f.makeList(f.makeString(".")));
    const132 = f.makeString("change of primitive type");
    const134 = f.makeString("substitution of the super type");
    const136 = f.makeString(".");
    const137 = f.makeString("move of attribute to a new entity (");
    const138 = f.makeString("substitution by a type holding the attribute (");
    const150 = f.makeString("removal of attribute");
    const151 = f.makeString("renaming of attribute");
    const152 = f.makeString("move of attribute");
    const153 = f.makeString("addition of primitive attribute");
    const154 = f.makeString("addition of attribute");
    const158 = f.makeString("identity");
    const161 = f.makeString("generating SQL for type ");
    // The text ends with a space, so the bound can be appended directly after it.
    const310 = f.makeString("detecting transformations with weight bound ");
    // messages
    const1 = f.makeString("no default value for this attribute type");
    const3 = f.makeString("could not add default attributes");
    const9 = f.makeString("could not turn the query into a string");
    const10 = f.makeString("JDBC query failed");
    const11 = f.makeString("could not execute queries");
    const12 = f.makeString("could not execute updates");
    const13 = f.makeString("could not add the update to the cache");
    const14 = f.makeString("could not flush the update cache");
    const15 = f.makeString("could not execute query after flushing");
    const26 = f.makeString("could not update object attribute");
    const28 = f.makeString("could not load objects");
    const32 = f.makeString("could not turn the attribute row into a term");
    const59 = f.makeString("could not build the subtype query");
    const72 = f.makeString("object conveyor failed");
    const117 = f.makeString("not all globalizations were desugared");
    const118 = f.makeString("could not globalize transformation");
    const119 = f.makeString("path does not select a location");
    const121 = f.makeString("could not extend path");
    const122 = f.makeString("could not annotate list addresses");
    const123 = f.makeString("could not annotate constructor addresses");
    const125 = f.makeString("unknown type");
    const128 = f.makeString("could not desugar transformation");
    const131 = f.makeString("could not desugar path");
    const133 = f.makeString("migration failed");
    const155 = f.makeString("impossible migration: a required attribute is added");
    const156 = f.makeString("could not migrate transformation");
    const157 = f.makeString("could not apply transformation to model");
    const159 = f.makeString("could not convert data to SQL");
    const160 = f.makeString("could not generate SQL for type");
    const165 = f.makeString("could not generate SQL for plural attribute");
    const168 = f.makeString("could not convert value to SQL");
    const175 = f.makeString("super type not found");
    const176 = f.makeString("could not create owner annotation");
    const177 = f.makeString("could not flatten subtype");
    const184 = f.makeString("progress indicator failed");
    const187 = f.makeString("could not add annotation");
    const192 = f.makeString("could not purge temporary files");
    const196 = f.makeString("could not convert to string");
    const200 = f.makeString("could not empty directory");
    const201 = f.makeString("could not convert property");
    const203 = f.makeString("could not inline subtypes");
    const206 = f.makeString("could not convert component to schema");
    const218 = f.makeString("could not convert to schema");
    const219 = f.makeString("could not convert attribute to schema");
    const226 = f.makeString("could not make primary key definition");
    const230 = f.makeString("could not make unique key definitions");
    const233 = f.makeString("could not make index key definitions");
    const255 = f.makeString("could not convert type to schema");
    const275 = f.makeString("could not make column name");
    const276 = f.makeString("could not decide inverse");
    const278 = f.makeString("could not execute SQL statements");
    const282 = f.makeString("executing SQL statements failed");
    const287 = f.makeString("could not turn the query into a string");
    const295 = f.makeString("could not put query into cache");
    const296 = f.makeString("could not get query from cache");
    const299 = f.makeString("could not make attribute unique");
    const301 = f.makeString("attribute has no minimum cardinality");
    const308 = f.makeString("could not apply transformation");
    const309 = f.makeString("could not evaluate path");
    const320 = f.makeString("could not remove weight annotation");
    const341 = f.makeString("no transformation could be derived");
    const354 = f.makeString("could not convert to string");
    const356 = f.makeString("could not convert data model");
    const370 = f.makeString("operation failed");
    const375 = f.makeString("incorrect transformation");
    const379 = f.makeString("database user not set");
    const381 = f.makeString("database password not set");
    const383 = f.makeString("database name not set");
    const395 = f.makeString("could not convert to string");
    const399 = f.makeString("could not load application");
    const400 = f.makeString("could not convert to string");
    const402 = f.makeString("could not store data model version");
    const403 = f.makeString("could not convert to string");
    const405 = f.makeString("could not convert to string");
    const407 = f.makeString("could not open old data model file");
    const409 = f.makeString("could not read old data model");
    const410 = f.makeString("could not load old data model");
    const411 = f.makeString("could not convert to string");
    const412 = f.makeString("");
    // the builders' steps, as debug prints them
    const343 = f.makeString("detecting the transformation from the stored data model");
    const367 = f.makeString("dropping the application's tables");
    const369 = f.makeString("creating the application's tables");
    const371 = f.makeString("flattening the application's tables into the store");
    const372 = f.makeString("migrating the stored data");
    const374 = f.makeString("restoring the application's tables from the store");
    constCons71 = f.makeListCons(const4, (IStrategoList) constNil0);
    // constructors added by other parts
    // constants added by other parts
    const139 = f.makeString("removal of type");
    const140 = f.makeString("renaming of type");
    const141 = f.makeString("change of minimum cardinality");
    const323 = f.makeString("could not rename the object");
    const324 = f.makeString("could not store the object");
    const361 = f.makeString("could not migrate the data");
    const297 = f.makeString("an equal object already exists: ");
    const298 = f.makeString("another object holds the unique value: ");
    const300 = f.makeString("attribute made unique: ");
    const333 = f.makeString("fork limit reached, forking and waiting: ");
    const334 = f.makeString("forked process done: ");
    const335 = f.makeString("forking: ");
    const336 = f.makeString("could not run the work in a separate process");
    const337 = f.makeString("waiting for processes: ");
    const338 = f.makeString("could not wait for the concurrent processes");
    const126 = f.makeString("type not found in the model");
    const63 = f.makeString("could not rename the type");
    const65 = f.makeString("could not apply the strategy to the objects of the type");
    // The integer 128, in the same int form as the character codes above.
    const81 = f.makeInt(128);
    // Like the pieces of const288, these put a space and = before each value and add no quote, so
    // each value must already be a complete SQL literal.
    const284 = f.makeString(" AND att = ");
    const285 = f.makeString(" AND cons = ");
    const286 = f.makeString("(id = ");
    const358 = f.makeString("org.mariadb.jdbc.Driver");
    const359 = f.makeString("could not create database");
    const120 = f.makeString("no location found for path");
    const344 = f.makeString("\n  ");
    const345 = f.makeString("\n  ");
    const357 = f.makeString("could not detect transformation");
    // Built as the last list of init. Its tail is the constNil0 that every constCons list shares.
    constCons63 = f.makeListCons(f.makeString(".mmt"), (IStrategoList) constNil0);
    const360 = f.makeString("could not make the schema");
  }
}
