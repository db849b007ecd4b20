-- Card meanings, one table per language. Each row is looked up by name, the card name in
-- that language as TarotCardLocalizer gives it. The meaning texts are not written yet, so every
-- text column keeps its default, empty text.
-- Build: sqlite3 <target>/databases/tarot_cards_ver18.db < src/main/sql/tarot_cards_ver18.sql

-- TarotCardDbHelper opens version 1.
PRAGMA user_version = 1;

BEGIN TRANSACTION;

CREATE TABLE russian (
    name TEXT PRIMARY KEY,
    meaning TEXT NOT NULL DEFAULT '',
    advice TEXT NOT NULL DEFAULT '',
    general_card TEXT NOT NULL DEFAULT '',
    personal_condition TEXT NOT NULL DEFAULT '',
    deeper TEXT NOT NULL DEFAULT '',
    professional TEXT NOT NULL DEFAULT '',
    finance TEXT NOT NULL DEFAULT '',
    relationship TEXT NOT NULL DEFAULT '',
    health TEXT NOT NULL DEFAULT '',
    second_card_name TEXT NOT NULL DEFAULT ''
);
INSERT INTO russian (name) VALUES ('ШУТ');
INSERT INTO russian (name) VALUES ('МАГ');
INSERT INTO russian (name) VALUES ('ЖРИЦА');
INSERT INTO russian (name) VALUES ('ИМПЕРАТРИЦА');
INSERT INTO russian (name) VALUES ('ИМПЕРАТОР');
INSERT INTO russian (name) VALUES ('ЖРЕЦ');
INSERT INTO russian (name) VALUES ('ВЛЮБЛЕННЫЕ');
INSERT INTO russian (name) VALUES ('КОЛЕСНИЦА');
INSERT INTO russian (name) VALUES ('СПРАВЕДЛИВОСТЬ');
INSERT INTO russian (name) VALUES ('ОТШЕЛЬНИК');
INSERT INTO russian (name) VALUES ('КОЛЕСО ФОРТУНЫ');
INSERT INTO russian (name) VALUES ('СИЛА');
INSERT INTO russian (name) VALUES ('ПОВЕШЕННЫЙ');
INSERT INTO russian (name) VALUES ('СМЕРТЬ');
INSERT INTO russian (name) VALUES ('УМЕРЕННОСТЬ');
INSERT INTO russian (name) VALUES ('ДЬЯВОЛ');
INSERT INTO russian (name) VALUES ('БАШНЯ');
INSERT INTO russian (name) VALUES ('ЗВЕЗДА');
INSERT INTO russian (name) VALUES ('ЛУНА');
INSERT INTO russian (name) VALUES ('СОЛНЦЕ');
INSERT INTO russian (name) VALUES ('СУД');
INSERT INTO russian (name) VALUES ('МИР');
INSERT INTO russian (name) VALUES ('ТУЗ ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ДВОЙКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ТРОЙКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ЧЕТВЕРКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ПЯТЕРКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ШЕСТЕРКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('СЕМЕРКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ВОСЬМЕРКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ДЕВЯТКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ДЕСЯТКА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ПАЖ ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('РЫЦАРЬ ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ДАМА ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('КОРОЛЬ ЖЕЗЛОВ');
INSERT INTO russian (name) VALUES ('ТУЗ ЧАШ');
INSERT INTO russian (name) VALUES ('ДВОЙКА ЧАШ');
INSERT INTO russian (name) VALUES ('ТРОЙКА ЧАШ');
INSERT INTO russian (name) VALUES ('ЧЕТВЕРКА ЧАШ');
INSERT INTO russian (name) VALUES ('ПЯТЕРКА ЧАШ');
INSERT INTO russian (name) VALUES ('ШЕСТЕРКА ЧАШ');
INSERT INTO russian (name) VALUES ('СЕМЕРКА ЧАШ');
INSERT INTO russian (name) VALUES ('ВОСЬМЕРКА ЧАШ');
INSERT INTO russian (name) VALUES ('ДЕВЯТКА ЧАШ');
INSERT INTO russian (name) VALUES ('ДЕСЯТКА ЧАШ');
INSERT INTO russian (name) VALUES ('ПАЖ ЧАШ');
INSERT INTO russian (name) VALUES ('РЫЦАРЬ ЧАШ');
INSERT INTO russian (name) VALUES ('ДАМА ЧАШ');
INSERT INTO russian (name) VALUES ('КОРОЛЬ ЧАШ');
INSERT INTO russian (name) VALUES ('ТУЗ МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ДВОЙКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ТРОЙКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ЧЕТВЕРКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ПЯТЕРКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ШЕСТЕРКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('СЕМЕРКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ВОСЬМЕРКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ДЕВЯТКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ДЕСЯТКА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ПАЖ МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('РЫЦАРЬ МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ДАМА МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('КОРОЛЬ МЕЧЕЙ');
INSERT INTO russian (name) VALUES ('ТУЗ ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ДВОЙКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ТРОЙКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ЧЕТВЕРКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ПЯТЕРКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ШЕСТЕРКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('СЕМЕРКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ВОСЬМЕРКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ДЕВЯТКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ДЕСЯТКА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ПАЖ ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('РЫЦАРЬ ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('ДАМА ПЕНТАКЛЕЙ');
INSERT INTO russian (name) VALUES ('КОРОЛЬ ПЕНТАКЛЕЙ');

CREATE TABLE english (
    name TEXT PRIMARY KEY,
    meaning_eng TEXT NOT NULL DEFAULT '',
    work_education TEXT NOT NULL DEFAULT '',
    romance TEXT NOT NULL DEFAULT '',
    money TEXT NOT NULL DEFAULT '',
    spirit TEXT NOT NULL DEFAULT '',
    health_eng TEXT NOT NULL DEFAULT '',
    yes_no_eng TEXT NOT NULL DEFAULT '',
    key_sentence TEXT NOT NULL DEFAULT '',
    qualities TEXT NOT NULL DEFAULT '',
    person TEXT NOT NULL DEFAULT '',
    eventive_meaning TEXT NOT NULL DEFAULT ''
);
INSERT INTO english (name) VALUES ('The Fool');
INSERT INTO english (name) VALUES ('The Magician');
INSERT INTO english (name) VALUES ('The High Priestess');
INSERT INTO english (name) VALUES ('The Empress');
INSERT INTO english (name) VALUES ('The Emperor');
INSERT INTO english (name) VALUES ('The Hierophant');
INSERT INTO english (name) VALUES ('The Lovers');
INSERT INTO english (name) VALUES ('The Chariot');
INSERT INTO english (name) VALUES ('Justice');
INSERT INTO english (name) VALUES ('The Hermit');
INSERT INTO english (name) VALUES ('The Wheel of Fortune');
INSERT INTO english (name) VALUES ('Strength');
INSERT INTO english (name) VALUES ('The Hanged Man');
INSERT INTO english (name) VALUES ('Death');
INSERT INTO english (name) VALUES ('Temperance');
INSERT INTO english (name) VALUES ('The Devil');
INSERT INTO english (name) VALUES ('The Tower');
INSERT INTO english (name) VALUES ('The Star');
INSERT INTO english (name) VALUES ('The Moon');
INSERT INTO english (name) VALUES ('The Sun');
INSERT INTO english (name) VALUES ('Judgement');
INSERT INTO english (name) VALUES ('The World');
INSERT INTO english (name) VALUES ('Ace of Wands');
INSERT INTO english (name) VALUES ('Two of Wands');
INSERT INTO english (name) VALUES ('Three of Wands');
INSERT INTO english (name) VALUES ('Four of Wands');
INSERT INTO english (name) VALUES ('Five of Wands');
INSERT INTO english (name) VALUES ('Six of Wands');
INSERT INTO english (name) VALUES ('Seven of Wands');
INSERT INTO english (name) VALUES ('Eight of Wands');
INSERT INTO english (name) VALUES ('Nine of Wands');
INSERT INTO english (name) VALUES ('Ten of Wands');
INSERT INTO english (name) VALUES ('Page of Wands');
INSERT INTO english (name) VALUES ('Knight of Wands');
INSERT INTO english (name) VALUES ('Queen of Wands');
INSERT INTO english (name) VALUES ('King of Wands');
INSERT INTO english (name) VALUES ('Ace of Cups');
INSERT INTO english (name) VALUES ('Two of Cups');
INSERT INTO english (name) VALUES ('Three of Cups');
INSERT INTO english (name) VALUES ('Four of Cups');
INSERT INTO english (name) VALUES ('Five of Cups');
INSERT INTO english (name) VALUES ('Six of Cups');
INSERT INTO english (name) VALUES ('Seven of Cups');
INSERT INTO english (name) VALUES ('Eight of Cups');
INSERT INTO english (name) VALUES ('Nine of Cups');
INSERT INTO english (name) VALUES ('Ten of Cups');
INSERT INTO english (name) VALUES ('Page of Cups');
INSERT INTO english (name) VALUES ('Knight of Cups');
INSERT INTO english (name) VALUES ('Queen of Cups');
INSERT INTO english (name) VALUES ('King of Cups');
INSERT INTO english (name) VALUES ('Ace of Swords');
INSERT INTO english (name) VALUES ('Two of Swords');
INSERT INTO english (name) VALUES ('Three of Swords');
INSERT INTO english (name) VALUES ('Four of Swords');
INSERT INTO english (name) VALUES ('Five of Swords');
INSERT INTO english (name) VALUES ('Six of Swords');
INSERT INTO english (name) VALUES ('Seven of Swords');
INSERT INTO english (name) VALUES ('Eight of Swords');
INSERT INTO english (name) VALUES ('Nine of Swords');
INSERT INTO english (name) VALUES ('Ten of Swords');
INSERT INTO english (name) VALUES ('Page of Swords');
INSERT INTO english (name) VALUES ('Knight of Swords');
INSERT INTO english (name) VALUES ('Queen of Swords');
INSERT INTO english (name) VALUES ('King of Swords');
INSERT INTO english (name) VALUES ('Ace of Pentacles');
INSERT INTO english (name) VALUES ('Two of Pentacles');
INSERT INTO english (name) VALUES ('Three of Pentacles');
INSERT INTO english (name) VALUES ('Four of Pentacles');
INSERT INTO english (name) VALUES ('Five of Pentacles');
INSERT INTO english (name) VALUES ('Six of Pentacles');
INSERT INTO english (name) VALUES ('Seven of Pentacles');
INSERT INTO english (name) VALUES ('Eight of Pentacles');
INSERT INTO english (name) VALUES ('Nine of Pentacles');
INSERT INTO english (name) VALUES ('Ten of Pentacles');
INSERT INTO english (name) VALUES ('Page of Pentacles');
INSERT INTO english (name) VALUES ('Knight of Pentacles');
INSERT INTO english (name) VALUES ('Queen of Pentacles');
INSERT INTO english (name) VALUES ('King of Pentacles');

CREATE TABLE spanish (
    name TEXT PRIMARY KEY,
    general_esp TEXT NOT NULL DEFAULT '',
    work_esp TEXT NOT NULL DEFAULT '',
    love_esp TEXT NOT NULL DEFAULT '',
    money_esp TEXT NOT NULL DEFAULT '',
    health_esp TEXT NOT NULL DEFAULT '',
    yesno_esp TEXT NOT NULL DEFAULT ''
);
INSERT INTO spanish (name) VALUES ('El Loco');
INSERT INTO spanish (name) VALUES ('El Mago');
INSERT INTO spanish (name) VALUES ('La Sacerdotisa');
INSERT INTO spanish (name) VALUES ('La Emperatriz');
INSERT INTO spanish (name) VALUES ('El Emperador');
INSERT INTO spanish (name) VALUES ('El Papa (Hierofante)');
INSERT INTO spanish (name) VALUES ('Los Enamorados');
INSERT INTO spanish (name) VALUES ('El Carro');
INSERT INTO spanish (name) VALUES ('La Justicia');
INSERT INTO spanish (name) VALUES ('El Ermitaño');
INSERT INTO spanish (name) VALUES ('La Rueda de la Fortuna');
INSERT INTO spanish (name) VALUES ('La Fuerza');
INSERT INTO spanish (name) VALUES ('El Colgado');
INSERT INTO spanish (name) VALUES ('La Muerte');
INSERT INTO spanish (name) VALUES ('La Templanza');
INSERT INTO spanish (name) VALUES ('El Diablo');
INSERT INTO spanish (name) VALUES ('La Torre');
INSERT INTO spanish (name) VALUES ('La Estrella');
INSERT INTO spanish (name) VALUES ('La Luna');
INSERT INTO spanish (name) VALUES ('El Sol');
INSERT INTO spanish (name) VALUES ('El Juicio');
INSERT INTO spanish (name) VALUES ('El Mundo');
INSERT INTO spanish (name) VALUES ('As de Bastos');
INSERT INTO spanish (name) VALUES ('Dos de Bastos');
INSERT INTO spanish (name) VALUES ('Tres de Bastos');
INSERT INTO spanish (name) VALUES ('Cuatro de Bastos');
INSERT INTO spanish (name) VALUES ('Cinco de Bastos');
INSERT INTO spanish (name) VALUES ('Seis de Bastos');
INSERT INTO spanish (name) VALUES ('Siete de Bastos');
INSERT INTO spanish (name) VALUES ('Ocho de Bastos');
INSERT INTO spanish (name) VALUES ('Nueve de Bastos');
INSERT INTO spanish (name) VALUES ('Diez de Bastos');
INSERT INTO spanish (name) VALUES ('Sota de Bastos');
INSERT INTO spanish (name) VALUES ('Caballero de Bastos');
INSERT INTO spanish (name) VALUES ('Reina de Bastos');
INSERT INTO spanish (name) VALUES ('Rey de Bastos');
INSERT INTO spanish (name) VALUES ('As de Copas');
INSERT INTO spanish (name) VALUES ('Dos de Copas');
INSERT INTO spanish (name) VALUES ('Tres de Copas');
INSERT INTO spanish (name) VALUES ('Cuatro de Copas');
INSERT INTO spanish (name) VALUES ('Cinco de Copas');
INSERT INTO spanish (name) VALUES ('Seis de Copas');
INSERT INTO spanish (name) VALUES ('Siete de Copas');
INSERT INTO spanish (name) VALUES ('Ocho de Copas');
INSERT INTO spanish (name) VALUES ('Nueve de Copas');
INSERT INTO spanish (name) VALUES ('Diez de Copas');
INSERT INTO spanish (name) VALUES ('Sota de Copas');
INSERT INTO spanish (name) VALUES ('Caballero de Copas');
INSERT INTO spanish (name) VALUES ('Reina de Copas');
INSERT INTO spanish (name) VALUES ('Rey de Copas');
INSERT INTO spanish (name) VALUES ('As de Espadas');
INSERT INTO spanish (name) VALUES ('Dos de Espadas');
INSERT INTO spanish (name) VALUES ('Tres de Espadas');
INSERT INTO spanish (name) VALUES ('Cuatro de Espadas');
INSERT INTO spanish (name) VALUES ('Cinco de Espadas');
INSERT INTO spanish (name) VALUES ('Seis de Espadas');
INSERT INTO spanish (name) VALUES ('Siete de Espadas');
INSERT INTO spanish (name) VALUES ('Ocho de Espadas');
INSERT INTO spanish (name) VALUES ('Nueve de Espadas');
INSERT INTO spanish (name) VALUES ('Diez de Espadas');
INSERT INTO spanish (name) VALUES ('Sota de Espadas');
INSERT INTO spanish (name) VALUES ('Caballero de Espadas');
INSERT INTO spanish (name) VALUES ('Reina de Espadas');
INSERT INTO spanish (name) VALUES ('Rey de Espadas');
INSERT INTO spanish (name) VALUES ('As de Oros');
INSERT INTO spanish (name) VALUES ('Dos de Oros');
INSERT INTO spanish (name) VALUES ('Tres de Oros');
INSERT INTO spanish (name) VALUES ('Cuatro de Oros');
INSERT INTO spanish (name) VALUES ('Cinco de Oros');
INSERT INTO spanish (name) VALUES ('Seis de Oros');
INSERT INTO spanish (name) VALUES ('Siete de Oros');
INSERT INTO spanish (name) VALUES ('Ocho de Oros');
INSERT INTO spanish (name) VALUES ('Nueve de Oros');
INSERT INTO spanish (name) VALUES ('Diez de Oros');
INSERT INTO spanish (name) VALUES ('Sota de Oros');
INSERT INTO spanish (name) VALUES ('Caballero de Oros');
INSERT INTO spanish (name) VALUES ('Reina de Oros');
INSERT INTO spanish (name) VALUES ('Rey de Oros');

CREATE TABLE portuguese (
    name TEXT PRIMARY KEY,
    description_port TEXT NOT NULL DEFAULT '',
    detailed_description_port TEXT NOT NULL DEFAULT '',
    work_money_port TEXT NOT NULL DEFAULT '',
    love_port TEXT NOT NULL DEFAULT '',
    health_port TEXT NOT NULL DEFAULT '',
    yes_no_port TEXT NOT NULL DEFAULT '',
    negative_meaning_port TEXT NOT NULL DEFAULT ''
);
INSERT INTO portuguese (name) VALUES ('O Louco');
INSERT INTO portuguese (name) VALUES ('O Mago');
INSERT INTO portuguese (name) VALUES ('A Sacerdotisa');
INSERT INTO portuguese (name) VALUES ('A Imperatriz');
INSERT INTO portuguese (name) VALUES ('O Imperador');
INSERT INTO portuguese (name) VALUES ('O Papa');
INSERT INTO portuguese (name) VALUES ('Os Enamorados');
INSERT INTO portuguese (name) VALUES ('O Carro');
INSERT INTO portuguese (name) VALUES ('A Justiça');
INSERT INTO portuguese (name) VALUES ('O Eremita');
INSERT INTO portuguese (name) VALUES ('Roda da Fortuna');
INSERT INTO portuguese (name) VALUES ('A Força');
INSERT INTO portuguese (name) VALUES ('O Enforcado');
INSERT INTO portuguese (name) VALUES ('A Morte');
INSERT INTO portuguese (name) VALUES ('A Temperança');
INSERT INTO portuguese (name) VALUES ('O Diabo');
INSERT INTO portuguese (name) VALUES ('A Torre');
INSERT INTO portuguese (name) VALUES ('A Estrela');
INSERT INTO portuguese (name) VALUES ('A Lua');
INSERT INTO portuguese (name) VALUES ('O Sol');
INSERT INTO portuguese (name) VALUES ('O Julgamento');
INSERT INTO portuguese (name) VALUES ('O Mundo (Universo)');
INSERT INTO portuguese (name) VALUES ('Ás de Paus');
INSERT INTO portuguese (name) VALUES ('Dois de Paus');
INSERT INTO portuguese (name) VALUES ('Três de Paus');
INSERT INTO portuguese (name) VALUES ('Quatro de Paus');
INSERT INTO portuguese (name) VALUES ('Cinco de Paus');
INSERT INTO portuguese (name) VALUES ('Seis de Paus');
INSERT INTO portuguese (name) VALUES ('Sete de Paus');
INSERT INTO portuguese (name) VALUES ('Oito de Paus');
INSERT INTO portuguese (name) VALUES ('Nove de Paus');
INSERT INTO portuguese (name) VALUES ('Dez de Paus');
INSERT INTO portuguese (name) VALUES ('Valete de Paus');
INSERT INTO portuguese (name) VALUES ('Cavaleiro de Paus');
INSERT INTO portuguese (name) VALUES ('Rainha de Paus');
INSERT INTO portuguese (name) VALUES ('Rei de Paus');
INSERT INTO portuguese (name) VALUES ('Ás de Copas');
INSERT INTO portuguese (name) VALUES ('Dois de Copas');
INSERT INTO portuguese (name) VALUES ('Três de Copas');
INSERT INTO portuguese (name) VALUES ('Quatro de Copas');
INSERT INTO portuguese (name) VALUES ('Cinco de Copas');
INSERT INTO portuguese (name) VALUES ('Seis de Copas');
INSERT INTO portuguese (name) VALUES ('Sete de Copas');
INSERT INTO portuguese (name) VALUES ('Oito de Copas');
INSERT INTO portuguese (name) VALUES ('Nove de Copas');
INSERT INTO portuguese (name) VALUES ('Dez de Copas');
INSERT INTO portuguese (name) VALUES ('Valete de Copas');
INSERT INTO portuguese (name) VALUES ('Cavaleiro de Copas');
INSERT INTO portuguese (name) VALUES ('Rainha de Copas');
INSERT INTO portuguese (name) VALUES ('Rei de Copas');
INSERT INTO portuguese (name) VALUES ('Ás de Espadas');
INSERT INTO portuguese (name) VALUES ('Dois de Espadas');
INSERT INTO portuguese (name) VALUES ('Três de Espadas');
INSERT INTO portuguese (name) VALUES ('Quatro de Espadas');
INSERT INTO portuguese (name) VALUES ('Cinco de Espadas');
INSERT INTO portuguese (name) VALUES ('Seis de Espadas');
INSERT INTO portuguese (name) VALUES ('Sete de Espadas');
INSERT INTO portuguese (name) VALUES ('Oito de Espadas');
INSERT INTO portuguese (name) VALUES ('Nove de Espadas');
INSERT INTO portuguese (name) VALUES ('Dez de Espadas');
INSERT INTO portuguese (name) VALUES ('Valete de Espadas');
INSERT INTO portuguese (name) VALUES ('Cavaleiro de Espadas');
INSERT INTO portuguese (name) VALUES ('Rainha de Espadas');
INSERT INTO portuguese (name) VALUES ('Rei de Espadas');
INSERT INTO portuguese (name) VALUES ('Ás de Ouros (Pentaculos)');
INSERT INTO portuguese (name) VALUES ('Dois de Ouros (Pentaculos)');
INSERT INTO portuguese (name) VALUES ('Três de Ouros');
INSERT INTO portuguese (name) VALUES ('Quatro de Ouros');
INSERT INTO portuguese (name) VALUES ('Cinco de Ouro');
INSERT INTO portuguese (name) VALUES ('Seis de Ouros');
INSERT INTO portuguese (name) VALUES ('Sete de Ouros');
INSERT INTO portuguese (name) VALUES ('Oito de Ouros');
INSERT INTO portuguese (name) VALUES ('Nove de Ouros');
INSERT INTO portuguese (name) VALUES ('Dez de Ouros');
INSERT INTO portuguese (name) VALUES ('Valete de Ouros');
INSERT INTO portuguese (name) VALUES ('Cavaleiro de Ouros');
INSERT INTO portuguese (name) VALUES ('Rainha de Ouros');
INSERT INTO portuguese (name) VALUES ('Rei de Ouros');

CREATE TABLE italian (
    name TEXT PRIMARY KEY,
    general_it TEXT NOT NULL DEFAULT '',
    work_it TEXT NOT NULL DEFAULT '',
    romance_it TEXT NOT NULL DEFAULT '',
    money_it TEXT NOT NULL DEFAULT '',
    advice_it TEXT NOT NULL DEFAULT '',
    key_sentence_it TEXT NOT NULL DEFAULT ''
);
INSERT INTO italian (name) VALUES ('Matto');
INSERT INTO italian (name) VALUES ('Mago');
INSERT INTO italian (name) VALUES ('Papessa');
INSERT INTO italian (name) VALUES ('Imperatrice');
INSERT INTO italian (name) VALUES ('Imperatore');
INSERT INTO italian (name) VALUES ('Papa');
INSERT INTO italian (name) VALUES ('Amanti');
INSERT INTO italian (name) VALUES ('Carro');
INSERT INTO italian (name) VALUES ('Giustizia');
INSERT INTO italian (name) VALUES ('Eremita');
INSERT INTO italian (name) VALUES ('Ruota della Fortuna');
INSERT INTO italian (name) VALUES ('Forza');
INSERT INTO italian (name) VALUES ('Appeso');
INSERT INTO italian (name) VALUES ('Morte');
INSERT INTO italian (name) VALUES ('Temperanza');
INSERT INTO italian (name) VALUES ('Diavolo');
INSERT INTO italian (name) VALUES ('Torre');
INSERT INTO italian (name) VALUES ('Stelle');
INSERT INTO italian (name) VALUES ('Luna');
INSERT INTO italian (name) VALUES ('Sole');
INSERT INTO italian (name) VALUES ('Giudizio');
INSERT INTO italian (name) VALUES ('Mondo');
INSERT INTO italian (name) VALUES ('Asso di Bastoni');
INSERT INTO italian (name) VALUES ('Due di Bastoni');
INSERT INTO italian (name) VALUES ('Tre di Bastoni');
INSERT INTO italian (name) VALUES ('Quattro di Bastoni');
INSERT INTO italian (name) VALUES ('Cinque di Bastoni');
INSERT INTO italian (name) VALUES ('Sei di Bastoni');
INSERT INTO italian (name) VALUES ('Sette di Bastoni');
INSERT INTO italian (name) VALUES ('Otto di Bastoni');
INSERT INTO italian (name) VALUES ('Nove di Bastoni');
INSERT INTO italian (name) VALUES ('Dieci di Bastoni');
INSERT INTO italian (name) VALUES ('Fante di Bastoni');
INSERT INTO italian (name) VALUES ('Cavaliere di Bastoni');
INSERT INTO italian (name) VALUES ('Regina di Bastoni');
INSERT INTO italian (name) VALUES ('Re di Bastoni');
INSERT INTO italian (name) VALUES ('Asso di Coppe');
INSERT INTO italian (name) VALUES ('Due di Coppe');
INSERT INTO italian (name) VALUES ('Tre di Coppe');
INSERT INTO italian (name) VALUES ('Quattro di Coppe');
INSERT INTO italian (name) VALUES ('Cinque di Coppe');
INSERT INTO italian (name) VALUES ('Sei di Coppe');
INSERT INTO italian (name) VALUES ('Sette di Coppe');
INSERT INTO italian (name) VALUES ('Otto di Coppe');
INSERT INTO italian (name) VALUES ('Nove di Coppe');
INSERT INTO italian (name) VALUES ('Dieci di Coppe');
INSERT INTO italian (name) VALUES ('Fante di Coppe');
INSERT INTO italian (name) VALUES ('Cavaliere di Coppe');
INSERT INTO italian (name) VALUES ('Regina di Coppe');
INSERT INTO italian (name) VALUES ('Re di Coppe');
INSERT INTO italian (name) VALUES ('Asso di Spade');
INSERT INTO italian (name) VALUES ('Due di Spade');
INSERT INTO italian (name) VALUES ('Tre di Spade');
INSERT INTO italian (name) VALUES ('Quattro di Spade');
INSERT INTO italian (name) VALUES ('Cinque di Spade');
INSERT INTO italian (name) VALUES ('Sei di Spade');
INSERT INTO italian (name) VALUES ('Sette di Spade');
INSERT INTO italian (name) VALUES ('Otto di Spade');
INSERT INTO italian (name) VALUES ('Nove di Spade');
INSERT INTO italian (name) VALUES ('Dieci di Spade');
INSERT INTO italian (name) VALUES ('Fante di Spade');
INSERT INTO italian (name) VALUES ('Cavaliere di Spade');
INSERT INTO italian (name) VALUES ('Regina di Spade');
INSERT INTO italian (name) VALUES ('Re di Spade');
INSERT INTO italian (name) VALUES ('Asso di Denari');
INSERT INTO italian (name) VALUES ('Due di Denari');
INSERT INTO italian (name) VALUES ('Tre di Denari');
INSERT INTO italian (name) VALUES ('Quattro di Denari');
INSERT INTO italian (name) VALUES ('Cinque di Denari');
INSERT INTO italian (name) VALUES ('Sei di Denari');
INSERT INTO italian (name) VALUES ('Sette di Denari');
INSERT INTO italian (name) VALUES ('Otto di Denari');
INSERT INTO italian (name) VALUES ('Nove di Denari');
INSERT INTO italian (name) VALUES ('Dieci di Denari');
INSERT INTO italian (name) VALUES ('Fante di Denari');
INSERT INTO italian (name) VALUES ('Cavaliere di Denari');
INSERT INTO italian (name) VALUES ('Regina di Denari');
INSERT INTO italian (name) VALUES ('Re di Denari');

CREATE TABLE german (
    name TEXT PRIMARY KEY,
    card_of_the_day_de TEXT NOT NULL DEFAULT '',
    meaning_de TEXT NOT NULL DEFAULT '',
    work_de TEXT NOT NULL DEFAULT '',
    romance_de TEXT NOT NULL DEFAULT '',
    advice_de TEXT NOT NULL DEFAULT '',
    claim_de TEXT NOT NULL DEFAULT '',
    astrology_de TEXT NOT NULL DEFAULT '',
    image_description_de TEXT NOT NULL DEFAULT '',
    keywords_de TEXT NOT NULL DEFAULT ''
);
INSERT INTO german (name) VALUES ('Der Narr');
INSERT INTO german (name) VALUES ('Der Magier');
INSERT INTO german (name) VALUES ('Die Hohepriesterin');
INSERT INTO german (name) VALUES ('Die Kaiserin');
INSERT INTO german (name) VALUES ('Der Kaiser');
INSERT INTO german (name) VALUES ('Der Hohepriester');
INSERT INTO german (name) VALUES ('Die Liebenden');
INSERT INTO german (name) VALUES ('Der Wagen');
INSERT INTO german (name) VALUES ('Gerechtigkeit');
INSERT INTO german (name) VALUES ('Der Eremit');
INSERT INTO german (name) VALUES ('Das Schicksalsrad');
INSERT INTO german (name) VALUES ('Kraft');
INSERT INTO german (name) VALUES ('Der Gehängte Mann');
INSERT INTO german (name) VALUES ('Der Tod');
INSERT INTO german (name) VALUES ('Die Mäßigkeit');
INSERT INTO german (name) VALUES ('Der Teufel');
INSERT INTO german (name) VALUES ('Der Turm');
INSERT INTO german (name) VALUES ('Der Stern');
INSERT INTO german (name) VALUES ('Der Mond');
INSERT INTO german (name) VALUES ('Die Sonne');
INSERT INTO german (name) VALUES ('Das Gericht');
INSERT INTO german (name) VALUES ('Die Welt');
INSERT INTO german (name) VALUES ('Das Ass der Stäbe');
INSERT INTO german (name) VALUES ('Zwei Stäbe');
INSERT INTO german (name) VALUES ('Drei Stäbe');
INSERT INTO german (name) VALUES ('Vier Stäbe');
INSERT INTO german (name) VALUES ('Fünf Stäbe');
INSERT INTO german (name) VALUES ('Sechs Stäbe');
INSERT INTO german (name) VALUES ('Sieben Stäbe');
INSERT INTO german (name) VALUES ('Acht Stäbe');
INSERT INTO german (name) VALUES ('Neun Stäbe');
INSERT INTO german (name) VALUES ('Zehn Stäbe');
INSERT INTO german (name) VALUES ('Page die Stäbe');
INSERT INTO german (name) VALUES ('Ritter der Stäbe');
INSERT INTO german (name) VALUES ('Königin der Stäbe');
INSERT INTO german (name) VALUES ('Der König der Stäbe');
INSERT INTO german (name) VALUES ('Das Ass der Kelche');
INSERT INTO german (name) VALUES ('Zwei der Kelche');
INSERT INTO german (name) VALUES ('Drei der Kelche');
INSERT INTO german (name) VALUES ('Vier der Kelche');
INSERT INTO german (name) VALUES ('Fünf der Kelche');
INSERT INTO german (name) VALUES ('Sechs der Kelche');
INSERT INTO german (name) VALUES ('Sieben der Kelche');
INSERT INTO german (name) VALUES ('Acht der Kelche');
INSERT INTO german (name) VALUES ('Neun der Kelche');
INSERT INTO german (name) VALUES ('Zehn der Kelche');
INSERT INTO german (name) VALUES ('Page der Kelche');
INSERT INTO german (name) VALUES ('Der Ritter der Kelche');
INSERT INTO german (name) VALUES ('Die Königin der Kelche');
INSERT INTO german (name) VALUES ('Der König der Kelche');
INSERT INTO german (name) VALUES ('Schwerter Ass');
INSERT INTO german (name) VALUES ('Zwei Schwerter');
INSERT INTO german (name) VALUES ('Drei Schwerter');
INSERT INTO german (name) VALUES ('Vier Schwerter');
INSERT INTO german (name) VALUES ('Fünf Schwerter');
INSERT INTO german (name) VALUES ('Sechs Schwerter');
INSERT INTO german (name) VALUES ('Sieben Schwerter');
INSERT INTO german (name) VALUES ('Acht Schwerter');
INSERT INTO german (name) VALUES ('Neun Schwerter');
INSERT INTO german (name) VALUES ('Zehn Schwerter');
INSERT INTO german (name) VALUES ('Die Schwerter Page');
INSERT INTO german (name) VALUES ('Schwerter Ritter');
INSERT INTO german (name) VALUES ('Die Schwertkönigin');
INSERT INTO german (name) VALUES ('Der König der Schwerter');
INSERT INTO german (name) VALUES ('Das Münzass');
INSERT INTO german (name) VALUES ('Zwei Münzen');
INSERT INTO german (name) VALUES ('Drei Münzen');
INSERT INTO german (name) VALUES ('Vier Münzen');
INSERT INTO german (name) VALUES ('Fünf Münzen');
INSERT INTO german (name) VALUES ('Sechs Münzen');
INSERT INTO german (name) VALUES ('Sieben Münzen');
INSERT INTO german (name) VALUES ('Acht Münzen');
INSERT INTO german (name) VALUES ('Neun Münzen');
INSERT INTO german (name) VALUES ('Zehn Münzen');
INSERT INTO german (name) VALUES ('Der page der Münzen');
INSERT INTO german (name) VALUES ('Ritter der Münzen');
INSERT INTO german (name) VALUES ('Die Königin der Münzen');
INSERT INTO german (name) VALUES ('Der König der Münzen');

CREATE TABLE japanese (
    name TEXT PRIMARY KEY,
    meaning_jp TEXT NOT NULL DEFAULT '',
    how_to_read_jp TEXT NOT NULL DEFAULT '',
    love_jp TEXT NOT NULL DEFAULT '',
    work_jp TEXT NOT NULL DEFAULT '',
    money_jp TEXT NOT NULL DEFAULT '',
    person_jp TEXT NOT NULL DEFAULT '',
    deep_jp TEXT NOT NULL DEFAULT '',
    keywords_jp TEXT NOT NULL DEFAULT ''
);
INSERT INTO japanese (name) VALUES ('愚者');
INSERT INTO japanese (name) VALUES ('魔術師');
INSERT INTO japanese (name) VALUES ('女教皇（女司祭）');
INSERT INTO japanese (name) VALUES ('女帝');
INSERT INTO japanese (name) VALUES ('皇帝');
INSERT INTO japanese (name) VALUES ('法王（司祭・教皇）');
INSERT INTO japanese (name) VALUES ('恋人たち');
INSERT INTO japanese (name) VALUES ('戦車');
INSERT INTO japanese (name) VALUES ('正義');
INSERT INTO japanese (name) VALUES ('隠者');
INSERT INTO japanese (name) VALUES ('運命の輪');
INSERT INTO japanese (name) VALUES ('力');
INSERT INTO japanese (name) VALUES ('吊るされた男');
INSERT INTO japanese (name) VALUES ('死神');
INSERT INTO japanese (name) VALUES ('節制');
INSERT INTO japanese (name) VALUES ('悪魔');
INSERT INTO japanese (name) VALUES ('塔');
INSERT INTO japanese (name) VALUES ('星');
INSERT INTO japanese (name) VALUES ('月');
INSERT INTO japanese (name) VALUES ('太陽');
INSERT INTO japanese (name) VALUES ('審判');
INSERT INTO japanese (name) VALUES ('世界');
INSERT INTO japanese (name) VALUES ('ワンドのエース1');
INSERT INTO japanese (name) VALUES ('ワンドの2');
INSERT INTO japanese (name) VALUES ('ワンドの3');
INSERT INTO japanese (name) VALUES ('ワンドの4');
INSERT INTO japanese (name) VALUES ('ワンドの5');
INSERT INTO japanese (name) VALUES ('ワンドの6');
INSERT INTO japanese (name) VALUES ('ワンドの7');
INSERT INTO japanese (name) VALUES ('ワンドの8');
INSERT INTO japanese (name) VALUES ('ワンドの9');
INSERT INTO japanese (name) VALUES ('ワンドの10');
INSERT INTO japanese (name) VALUES ('ワンドのペイジ');
INSERT INTO japanese (name) VALUES ('ワンドのナイト');
INSERT INTO japanese (name) VALUES ('ワンドのクイーン');
INSERT INTO japanese (name) VALUES ('ワンドのキング');
INSERT INTO japanese (name) VALUES ('カップのエース1');
INSERT INTO japanese (name) VALUES ('カップの2');
INSERT INTO japanese (name) VALUES ('カップの3');
INSERT INTO japanese (name) VALUES ('カップの4');
INSERT INTO japanese (name) VALUES ('カップの5');
INSERT INTO japanese (name) VALUES ('カップの6');
INSERT INTO japanese (name) VALUES ('カップの7');
INSERT INTO japanese (name) VALUES ('カップの8');
INSERT INTO japanese (name) VALUES ('カップの9');
INSERT INTO japanese (name) VALUES ('カップの10');
INSERT INTO japanese (name) VALUES ('カップのペイジ');
INSERT INTO japanese (name) VALUES ('カップのナイト');
INSERT INTO japanese (name) VALUES ('カップのクイーン');
INSERT INTO japanese (name) VALUES ('カップのキング');
INSERT INTO japanese (name) VALUES ('ソードのエース1');
INSERT INTO japanese (name) VALUES ('ソードの2');
INSERT INTO japanese (name) VALUES ('ソードの3');
INSERT INTO japanese (name) VALUES ('ソードの4');
INSERT INTO japanese (name) VALUES ('ソードの5');
INSERT INTO japanese (name) VALUES ('ソードの6');
INSERT INTO japanese (name) VALUES ('ソードの7');
INSERT INTO japanese (name) VALUES ('ソードの8');
INSERT INTO japanese (name) VALUES ('ソードの9');
INSERT INTO japanese (name) VALUES ('ソードの10');
INSERT INTO japanese (name) VALUES ('ソードのペイジ');
INSERT INTO japanese (name) VALUES ('ソードのナイト');
INSERT INTO japanese (name) VALUES ('ソードのクイーン');
INSERT INTO japanese (name) VALUES ('ソードのキング');
INSERT INTO japanese (name) VALUES ('ペンタクルのエース1');
INSERT INTO japanese (name) VALUES ('ペンタクルの2');
INSERT INTO japanese (name) VALUES ('ペンタクルの3');
INSERT INTO japanese (name) VALUES ('ペンタクルの4');
INSERT INTO japanese (name) VALUES ('ペンタクルの5');
INSERT INTO japanese (name) VALUES ('ペンタクルの6');
INSERT INTO japanese (name) VALUES ('ペンタクルの7');
INSERT INTO japanese (name) VALUES ('ペンタクルの8');
INSERT INTO japanese (name) VALUES ('ペンタクルの9');
INSERT INTO japanese (name) VALUES ('ペンタクルの10');
INSERT INTO japanese (name) VALUES ('ペンタクルのペイジ');
INSERT INTO japanese (name) VALUES ('ペンタクルのナイト');
INSERT INTO japanese (name) VALUES ('ペンタクルのクイーン');
INSERT INTO japanese (name) VALUES ('ペンタクルのキング');

CREATE TABLE polish (
    name TEXT PRIMARY KEY,
    general_pl TEXT NOT NULL DEFAULT '',
    money_pl TEXT NOT NULL DEFAULT '',
    love_pl TEXT NOT NULL DEFAULT '',
    keywords_pl TEXT NOT NULL DEFAULT ''
);
INSERT INTO polish (name) VALUES ('Głupiec');
INSERT INTO polish (name) VALUES ('Mag');
INSERT INTO polish (name) VALUES ('Kapłanka');
INSERT INTO polish (name) VALUES ('Cesarzowa');
INSERT INTO polish (name) VALUES ('Cesarz');
INSERT INTO polish (name) VALUES ('Arcykapłan');
INSERT INTO polish (name) VALUES ('Kochankowie');
INSERT INTO polish (name) VALUES ('Rydwan');
INSERT INTO polish (name) VALUES ('Sprawiedliwość');
INSERT INTO polish (name) VALUES ('Eremita');
INSERT INTO polish (name) VALUES ('Koło fortuny');
INSERT INTO polish (name) VALUES ('Moc');
INSERT INTO polish (name) VALUES ('Wisielec');
INSERT INTO polish (name) VALUES ('Śmierć');
INSERT INTO polish (name) VALUES ('Umiarkowanie');
INSERT INTO polish (name) VALUES ('Diabeł');
INSERT INTO polish (name) VALUES ('Wieża');
INSERT INTO polish (name) VALUES ('Gwiazda');
INSERT INTO polish (name) VALUES ('Księżyc');
INSERT INTO polish (name) VALUES ('Słońce');
INSERT INTO polish (name) VALUES ('Sąd ostateczny');
INSERT INTO polish (name) VALUES ('Świat');
INSERT INTO polish (name) VALUES ('As Buław');
INSERT INTO polish (name) VALUES ('Dwójka Buław');
INSERT INTO polish (name) VALUES ('Trójka Buław');
INSERT INTO polish (name) VALUES ('Czwórka Buław');
INSERT INTO polish (name) VALUES ('Piątka Buław');
INSERT INTO polish (name) VALUES ('Szóstka Buław');
INSERT INTO polish (name) VALUES ('Siódemka Buław');
INSERT INTO polish (name) VALUES ('Ósemka Buław');
INSERT INTO polish (name) VALUES ('Dziewiątka Buław');
INSERT INTO polish (name) VALUES ('Dziesiątka Buław');
INSERT INTO polish (name) VALUES ('Paż Buław');
INSERT INTO polish (name) VALUES ('Rycerz Buław');
INSERT INTO polish (name) VALUES ('Królowa Buław');
INSERT INTO polish (name) VALUES ('Król Buław');
INSERT INTO polish (name) VALUES ('As Pucharów');
INSERT INTO polish (name) VALUES ('Dwójka Pucharów');
INSERT INTO polish (name) VALUES ('Trójka Pucharów');
INSERT INTO polish (name) VALUES ('Czwórka Pucharów');
INSERT INTO polish (name) VALUES ('Piątka Pucharów');
INSERT INTO polish (name) VALUES ('Szóstka Pucharów');
INSERT INTO polish (name) VALUES ('Siódemka Pucharów');
INSERT INTO polish (name) VALUES ('Ósemka Pucharów');
INSERT INTO polish (name) VALUES ('Dziewiątka Pucharów');
INSERT INTO polish (name) VALUES ('Dziesiątka Pucharów');
INSERT INTO polish (name) VALUES ('Paż Pucharów');
INSERT INTO polish (name) VALUES ('Rycerz Pucharów');
INSERT INTO polish (name) VALUES ('Królowa Pucharów');
INSERT INTO polish (name) VALUES ('Król Pucharów');
INSERT INTO polish (name) VALUES ('As Mieczy');
INSERT INTO polish (name) VALUES ('Dwójka Mieczy');
INSERT INTO polish (name) VALUES ('Trójka Mieczy');
INSERT INTO polish (name) VALUES ('Czwórka Mieczy');
INSERT INTO polish (name) VALUES ('Piątka Mieczy');
INSERT INTO polish (name) VALUES ('Szóstka Mieczy');
INSERT INTO polish (name) VALUES ('Siódemka Mieczy');
INSERT INTO polish (name) VALUES ('Ósemka Mieczy');
INSERT INTO polish (name) VALUES ('Dziewiątka Mieczy');
INSERT INTO polish (name) VALUES ('Dziesiątka Mieczy');
INSERT INTO polish (name) VALUES ('Paż Mieczy');
INSERT INTO polish (name) VALUES ('Rycerz Mieczy');
INSERT INTO polish (name) VALUES ('Królowa Mieczy');
INSERT INTO polish (name) VALUES ('Król Mieczy');
INSERT INTO polish (name) VALUES ('As Denarów');
INSERT INTO polish (name) VALUES ('Dwójka Denarów');
INSERT INTO polish (name) VALUES ('Trójka Denarów');
INSERT INTO polish (name) VALUES ('Czwórka Denarów');
INSERT INTO polish (name) VALUES ('Piątka Denarów');
INSERT INTO polish (name) VALUES ('Szóstka Denarów');
INSERT INTO polish (name) VALUES ('Siódemka Denarów');
INSERT INTO polish (name) VALUES ('Ósemka Denarów');
INSERT INTO polish (name) VALUES ('Dziewiątka Denarów');
INSERT INTO polish (name) VALUES ('Dziesiątka Denarów');
INSERT INTO polish (name) VALUES ('Paż Denarów');
INSERT INTO polish (name) VALUES ('Rycerz Denarów');
INSERT INTO polish (name) VALUES ('Królowa Denarów');
INSERT INTO polish (name) VALUES ('Król Denarów');

COMMIT;
